/*
 * Describes one transport-invite row in the itinerary list. The data class forwards the shared row
 * fields to UiItineraryBase and keeps the phone number, title, chat availability, upcoming and
 * preview flags for itself.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation.model

import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import org.joda.time.DateTime

/**
 * The base always receives ItineraryReservationTransportInviteType as its view type. The var
 * fields can change after construction. Because they sit in the primary constructor, such changes
 * also change the results of equals and hashCode.
 */
data class UiItineraryTransportInvite(
    override val id: String,
    override val sortTime: DateTime,
    override var showTopLineIndicator: Boolean = true,
    override var expanded: Boolean = false,
    override var children: List<RecyclerItem> = listOf(),
    override val groupId: String,
    override val propertyCode: String,
    val isUpcoming: Boolean,
    val isForPreview: Boolean = false,
    override val reservationNo: String,
    override var showGradientLine: Boolean,
    override var dateTag: String,
    val phoneNumber: String,
    val title: String,
    val isChatAvailable: Boolean,
) : UiItineraryBase(
    id = id,
    itemViewType = RecyclerViewType.ItineraryReservationTransportInviteType,
    sortTime = sortTime,
    propertyCode = propertyCode,
    showTopLineIndicator = showTopLineIndicator,
    reservationNo = reservationNo,
    showGradientLine = showGradientLine,
    groupId = groupId,
    dateTag = dateTag,
)
