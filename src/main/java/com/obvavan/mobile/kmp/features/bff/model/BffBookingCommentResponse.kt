package com.obvavan.mobile.kmp.features.bff.model

import kotlinx.serialization.Serializable

/**
 * BFF (Backend for Frontend) data class for booking comments
 */
@Serializable
data class BffBookingCommentResponse(
    val productId: Int? = null,
    val roomGuests: List<BffRoomGuestResponse>? = null
)
