/*
 * Gson-mapped payment options: a currency and a nullable list of accepted card entries.
 */
package com.obvavan.mobile.datamodule.data.bookingFlow.checkout

import com.google.gson.annotations.SerializedName

class BFAcceptedPaymentsResponse(
    @SerializedName("currency") val currency: String?,
    @SerializedName("allowedCreditCards") val allowedCreditCards: List<BFAcceptedCardResponse>?
)
