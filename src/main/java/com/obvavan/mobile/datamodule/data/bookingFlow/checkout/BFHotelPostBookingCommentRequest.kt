/*
 * Holds one product's post-booking comment, serialized by Gson as one item of a request body.
 */
package com.obvavan.mobile.datamodule.data.bookingFlow.checkout

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable, so callers may leave any part unset.
 */
class BFHotelPostBookingCommentRequest(
    @SerializedName("productId")
    val productId: Int?,

    @SerializedName("additionalRequests")
    val additionalRequests: String?,

    @SerializedName("roomGuests")
    val roomGuests: List<BFHotelPostBookingGuestRequest>?,
)
