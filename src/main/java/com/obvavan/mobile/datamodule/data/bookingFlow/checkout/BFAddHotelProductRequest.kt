/*
 * Names one hotel price by integer priceId within a string resultId, for serialization.
 */
package com.obvavan.mobile.datamodule.data.bookingFlow.checkout

import com.google.gson.annotations.SerializedName

class BFAddHotelProductRequest(
    @SerializedName("priceId") val priceId: Int,
    @SerializedName("resultId") val resultId: String
)
