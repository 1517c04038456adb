/*
 * Request body wrapping a nullable list of per-product comment entries.
 */
package com.obvavan.mobile.datamodule.data.bookingFlow.checkout

import com.google.gson.annotations.SerializedName

class BFHotelCommentsRequest(
    @SerializedName("comments") val comments: List<BFHotelCommentRequest>?
)
