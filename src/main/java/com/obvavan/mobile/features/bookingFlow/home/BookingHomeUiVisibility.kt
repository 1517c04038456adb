/*
 * Toolbar visibility flags; by default the toolbar, its chat action and its filter action all
 * show.
 */
package com.obvavan.mobile.features.bookingFlow.home

data class BookingHomeUiVisibility(
    val toolbarInvisible: Boolean = false,
    val toolBarChatVisible: Boolean = true,
    val toolBarFilterVisible: Boolean = true,
)
