/*
 * Data for the multi-room progress row. Its items are drawn in list order.
 */
package com.obvavan.mobile.features.bookingFlow.home.headers

data class UiMultiRoomsProgress(
    val room: String,
    val guests: String,
    val items: ArrayList<UiMultiRoomProgressItem>
)
