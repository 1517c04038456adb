/*
 * Models one reservation header row of the itinerary list. The shared fields go to UiItineraryBase
 * with the view type fixed to ItineraryReservationHeaderType. The title, display date, image URL
 * and title click action stay on this class.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation.recycleview.viewHolders

import com.obvavan.core.presentation.corerecyclerview.ClickAction
import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.mobile.features.endlessItinerary.presentation.recycleview.UiItineraryBase
import org.joda.time.DateTime

/**
 * groupId and reservationNo are var constructor properties, so reassigning either one changes this
 * object's equals and hashCode.
 */
data class UiItineraryReservationHeader(
    override val id: String,

    override val sortTime: DateTime,

    override var groupId: String,

    override var reservationNo: String,

    override val propertyCode: String,

    override val dateTag: String,

    val title: String,

    val dateTimeForDisplay: String,

    val imageUrl: String,

    val titleClickAction: ClickAction,

    ) : UiItineraryBase(
    id = id,
    itemViewType = RecyclerViewType.ItineraryReservationHeaderType,
    sortTime = sortTime,
    propertyCode = propertyCode,
    reservationNo = reservationNo,
    groupId = groupId,
    dateTag = dateTag
)
