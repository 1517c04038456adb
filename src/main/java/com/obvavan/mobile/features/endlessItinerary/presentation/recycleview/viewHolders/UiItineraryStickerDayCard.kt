/*
 * Models one day cell, the element type of UiItineraryStickerHeader.dayList. Its base fields go to
 * UiItineraryBase with the view type fixed to ItineraryReservationDayCardType.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation.recycleview.viewHolders

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.mobile.features.endlessItinerary.presentation.recycleview.UiItineraryBase
import org.joda.time.DateTime

/**
 * expanded is false when omitted. Because it is a var in the primary constructor, flipping it
 * changes equals and hashCode, and copy carries it over together with isSelected.
 */
data class UiItineraryStickerDayCard(
    override val id: String,

    override val sortTime: DateTime,

    override var expanded: Boolean = false,

    override val groupId: String,

    override val reservationNo: String,

    override val propertyCode: String,

    override val dateTag: String,

    val weekDay: String,

    val day: String,

    val isSelected: Boolean

) : UiItineraryBase(
    id = id,
    itemViewType = RecyclerViewType.ItineraryReservationDayCardType,
    sortTime = sortTime,
    propertyCode = propertyCode,
    reservationNo = reservationNo,
    groupId = groupId,
    dateTag = dateTag
)
