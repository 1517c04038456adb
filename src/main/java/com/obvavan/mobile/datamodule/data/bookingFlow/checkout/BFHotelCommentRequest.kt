/*
 * One product's comment entry: a nullable product id, free-text additional requests and a nullable
 * guest list, all Gson-named.
 */
package com.obvavan.mobile.datamodule.data.bookingFlow.checkout

import com.google.gson.annotations.SerializedName

class BFHotelCommentRequest(
    @SerializedName("productId") val productId: Int?,
    @SerializedName("additionalRequests") val additionalRequests: String?,
    @SerializedName("guests") val guests: List<BFHotelGuestRequest>?
)
