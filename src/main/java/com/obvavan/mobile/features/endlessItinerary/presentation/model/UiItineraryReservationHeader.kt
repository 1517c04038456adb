/*
 * Heads one reservation's group of rows with a title, a ready-made date string and an image. The
 * caller supplies its sort time, group id and reservation keys. It also holds the OpenTrip action
 * meant for taps on its title, so the row can report that action without looking it up.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation.model

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import org.joda.time.DateTime

data class UiItineraryReservationHeader(
    override val id: String,
    override val sortTime: DateTime,
    override val groupId: String,
    override val reservationNo: String,
    override val propertyCode: String,
    override var dateTag: String,
    val title: String,
    val dateTimeForDisplay: String,
    val imageUrl: String,
    val titleClickAction: EndlessItineraryClickAction.OpenTrip
) : UiItineraryBase(
    id = id,
    sortTime = sortTime,
    groupId = groupId,
    itemViewType = RecyclerViewType.ItineraryReservationHeaderType,
    propertyCode = propertyCode,
    reservationNo = reservationNo,
    dateTag = dateTag
)
