/*
 * Holds the display strings for a booked room card: order, confirmation number, image URL, room,
 * offer, bed and guests.
 */
package com.obvavan.mobile.features.bookingFlow.adapter

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem

/**
 * guests is the only nullable field.
 */
data class UiRoomDetailsCard(
    override val id: String,
    val roomOrder: String,
    val confNumber: String,
    val imageUrl: String,
    val roomName: String,
    val offerName: String,
    val bedName: String,
    val guests: String?,
) : StringIdRecyclerItem(id, RecyclerViewType.BFRoomDetailsCard) {

}
