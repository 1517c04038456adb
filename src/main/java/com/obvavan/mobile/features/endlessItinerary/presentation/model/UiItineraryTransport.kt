/*
 * Models a transport entry in a reservation itinerary: display text, status and several booleans
 * that mark its kind and state. Timeline drawing flags and dateTag are passed to UiItineraryBase
 * with the transport view type.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation.model

import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType

import org.joda.time.DateTime

/**
 * showTopLineIndicator, showGradientLine, expanded, children and dateTag are var, so list code can
 * adjust them in place; children defaults to emptyList, and the remaining booleans, like the text
 * fields, are fixed at construction.
 */
data class UiItineraryTransport(
    override val id: String,
    override val sortTime: DateTime,
    override var showTopLineIndicator: Boolean = false,
    override var expanded: Boolean = false,
    override var children: List<RecyclerItem> = emptyList(),
    override val groupId: String, override val propertyCode: String,
    val isUpcoming: Boolean,
    val isForPreview: Boolean = false,
    override val reservationNo: String,
    override var showGradientLine: Boolean = false,
    override var dateTag: String,
    val itineraryId: String,
    val title: String,
    val propertyName: String,
    val dateTimeForDisplay: String,
    val status: String,
    val isPending: Boolean,
    val isStandalone: Boolean,
    val isSHCItem: Boolean,
    val isArrivalTransport: Boolean
) : UiItineraryBase(
    id = id,
    sortTime = sortTime,
    showTopLineIndicator = showTopLineIndicator,
    showGradientLine = showGradientLine,
    itemViewType = RecyclerViewType.ItineraryReservationTransportType,
    groupId = groupId,
    propertyCode = propertyCode,
    reservationNo = reservationNo,
    dateTag = dateTag,
)
