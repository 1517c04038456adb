/*
 * Wraps per-product post-booking comments in one Gson body under the key "comments".
 */
package com.obvavan.mobile.datamodule.data.bookingFlow.checkout

import com.google.gson.annotations.SerializedName

class BFHotelPostBookingCommentsRequest(
    @SerializedName("comments")
    val comments: List<BFHotelPostBookingCommentRequest>?,
)
