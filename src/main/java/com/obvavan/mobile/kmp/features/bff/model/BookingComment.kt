/*
 * Ties a numeric product id to the list of room guests for it.
 */
package com.obvavan.mobile.kmp.features.bff.model

data class BookingComment(
    val productId: Int,
    val roomGuests: List<RoomGuest>
)
