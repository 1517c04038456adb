/*
 * Display and count state for one room's guest row, shown with the BFNumberOfGuests view type.
 */
package com.obvavan.mobile.features.bookingFlow.guestSelection.recycerview

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem
import com.obvavan.mobile.features.bookingFlow.guestSelection.GuestSelectionViewModel

/**
 * The two counts are var, so they can change on this same instance, while the labels and limits
 * stay fixed; the mapper sets id to the room index.
 */
data class UiBFNumberOfGuests(
    override val id: String,
    val roomName: String,
    val adultsText: String,
    val childrenText: String,
    val ageText: String,
    var numberOfAdults: Int,
    var numberOfChildren: Int,
    val maxAdultOccupancy: Int,
    val maxChildOccupancy: Int,
    val maxTotalOccupancy: Int,
    val editable: Boolean,
    val removeAction: GuestSelectionViewModel.RemoveRoom
) : StringIdRecyclerItem(id, RecyclerViewType.BFNumberOfGuests)
