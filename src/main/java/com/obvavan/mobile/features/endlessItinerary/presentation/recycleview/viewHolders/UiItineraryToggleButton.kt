/*
 * Models the toggle-button row of the itinerary list as a data item, forwarding the shared
 * itinerary fields to UiItineraryBase with the reservation toggle button view type and keeping
 * both the view-more and view-less labels.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation.recycleview.viewHolders

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.mobile.features.endlessItinerary.presentation.recycleview.UiItineraryBase
import org.joda.time.DateTime

/**
 * isUpcoming, showTopLineIndicator and showGradientLine are passed to the base as fixed false
 * rather than taken as parameters. Expanded is the only mutable field and starts false.
 */
data class UiItineraryToggleButton(
    override val id: String,
    override val sortTime: DateTime,
    override var expanded: Boolean = false,
    override val groupId: String,
    override val propertyCode: String,
    override val reservationNo: String,
    override val dateTag: String,
    val viewMoreText: String,
    val viewLessText: String
): UiItineraryBase(
    id = id,
    itemViewType = RecyclerViewType.ItineraryReservationToggleButtonType,
    isUpcoming = false,
    sortTime = sortTime,
    reservationNo = reservationNo,
    showTopLineIndicator = false,
    showGradientLine = false,
    groupId = groupId,
    dateTag = dateTag
)
