/*
 * Describes one day-strip row of the itinerary list: its values go to UiItineraryBase along with a
 * fixed view type, so itemViewType selects the day-strip layout.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation.recycleview.viewHolders

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.mobile.features.endlessItinerary.presentation.recycleview.UiItineraryBase

import org.joda.time.DateTime

/**
 * Top line, gradient line and isUpcoming are always false here, and only expanded can change after
 * creation.
 */
data class UiItineraryDayStrip(
    override val id: String,
    override val sortTime: DateTime,
    override var expanded: Boolean = false,
    override val groupId: String,
    override val reservationNo: String,
    override val propertyCode: String,
    override val dateTag: String,
    val title: String,
) : UiItineraryBase(
    id = id,
    itemViewType = RecyclerViewType.ItineraryReservationDayStripType,
    expanded = expanded,
    sortTime = sortTime,
    propertyCode = propertyCode,
    reservationNo = reservationNo,
    showTopLineIndicator = false,
    showGradientLine = false,
    groupId = groupId,
    isUpcoming = false,
    dateTag = dateTag,
)
