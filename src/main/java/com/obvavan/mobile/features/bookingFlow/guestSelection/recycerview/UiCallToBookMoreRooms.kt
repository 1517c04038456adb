/*
 * The item that invites booking more rooms, with its message, phone link and chat link text.
 */
package com.obvavan.mobile.features.bookingFlow.guestSelection.recycerview

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem

/**
 * Every instance built without an id shares the same default id.
 */
data class UiCallToBookMoreRooms(
    override val id: String = "callToBookMore",
    val message: String,
    val phoneNumber: String,
    val chatWithUs: String
) : StringIdRecyclerItem(id, RecyclerViewType.BFCallToBookMoreRooms)
