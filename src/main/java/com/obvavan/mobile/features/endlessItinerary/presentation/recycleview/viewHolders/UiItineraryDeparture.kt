/*
 * Holds one departure row of the itinerary, passing its values and the departure view type to
 * UiItineraryBase while keeping title for itself.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation.recycleview.viewHolders

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.mobile.features.endlessItinerary.presentation.recycleview.UiItineraryBase

import org.joda.time.DateTime

/**
 * Unlike the day strip, showTopLineIndicator defaults to true and is a var, as is groupId, so both
 * can be reassigned; isUpcoming and isForPreview come from the caller rather than being fixed.
 */
data class UiItineraryDeparture(
    override val id: String,
    override val sortTime: DateTime,
    override var showTopLineIndicator: Boolean = true,
    override var expanded: Boolean = false,
    override var groupId: String,
    override val isUpcoming: Boolean,
    override val isForPreview: Boolean,
    override val propertyCode: String,
    override val reservationNo: String,
    override val dateTag: String,
    val title: String
) : UiItineraryBase(
    id = id,
    itemViewType = RecyclerViewType.ItineraryReservationDepartureType,
    sortTime = sortTime,
    propertyCode = propertyCode,
    reservationNo = reservationNo,
    showTopLineIndicator = showTopLineIndicator,
    showGradientLine = false,
    groupId = groupId,
    isUpcoming = isUpcoming,
    isForPreview = isForPreview,
    dateTag = dateTag
)
