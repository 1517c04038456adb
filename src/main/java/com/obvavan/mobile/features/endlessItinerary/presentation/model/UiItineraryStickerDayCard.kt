/*
 * Models one day entry in an itinerary reservation list, carrying weekday and day labels plus a
 * selection flag, tagged with the reservation day card view type so the list picks that layout.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation.model

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType

import org.joda.time.DateTime

/**
 * Grouping and sort values go to UiItineraryBase; expanded and dateTag are var, so they can change
 * after construction, while isSelected is fixed and needs copy() to change.
 */
data class UiItineraryStickerDayCard(
    override val id: String,
    override val sortTime: DateTime,
    override var expanded: Boolean = false,
    override val groupId: String,
    override val reservationNo: String,
    override val propertyCode: String,
    override var dateTag: String,
    val weekDay: String,
    val day: String,
    val isSelected: Boolean
) : UiItineraryBase(
    id = id,
    itemViewType = RecyclerViewType.ItineraryReservationDayCardType,
    dateTag = dateTag,
    groupId = groupId,
    reservationNo = reservationNo,
    propertyCode = propertyCode,
    sortTime = sortTime
)
