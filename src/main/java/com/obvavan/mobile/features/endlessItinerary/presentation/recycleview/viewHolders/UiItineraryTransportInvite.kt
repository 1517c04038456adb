/*
 * Describes one transport-invitation row in the itinerary list as a data class. It forwards its
 * identity, timing, grouping and display flags to UiItineraryBase, and it always sets the view
 * type to ItineraryReservationTransportInviteType. Invite-specific data (phone number, title, chat
 * availability) stays on this class.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation.recycleview.viewHolders

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem
import com.obvavan.mobile.features.endlessItinerary.presentation.recycleview.UiItineraryBase
import org.joda.time.DateTime

/**
 * showTopLineIndicator, expanded, children and showGradientLine are var, so they can change after
 * construction. Because this is a data class, equals and hashCode include every constructor
 * parameter, so changing one of these flags also changes equality.
 */
data class UiItineraryTransportInvite(
    override val id: String,
    override val sortTime: DateTime,
    override var showTopLineIndicator: Boolean = false,
    override var expanded: Boolean = false,
    override var children: List<StringIdRecyclerItem> = emptyList(),
    override val groupId: String,
    override val propertyCode: String,
    override val isUpcoming: Boolean,
    override val isForPreview: Boolean,
    override val reservationNo: String,
    override var showGradientLine: Boolean,
    override val dateTag: String,
    val phoneNumber: String = "",
    val title: String,
    val isChatAvailable: Boolean,
) : UiItineraryBase(
    id = id,
    itemViewType = RecyclerViewType.ItineraryReservationTransportInviteType,
    sortTime = sortTime,
    propertyCode = propertyCode,
    reservationNo = reservationNo,
    showTopLineIndicator = showTopLineIndicator,
    showGradientLine = showGradientLine,
    groupId = groupId,
    isUpcoming = isUpcoming,
    isForPreview = isForPreview,
    dateTag = dateTag
)
