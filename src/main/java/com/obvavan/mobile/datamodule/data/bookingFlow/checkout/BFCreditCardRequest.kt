/*
 * Card holder name, expiry date, number and card type, all required strings serialized under Gson
 * names; being a data class, instances compare by value.
 */
package com.obvavan.mobile.datamodule.data.bookingFlow.checkout

import com.google.gson.annotations.SerializedName

data class BFCreditCardRequest(
    @SerializedName("cardHolderName") val cardHolderName: String,
    @SerializedName("expiryDate") val expiryDate: String,
    @SerializedName("number") val number: String,
    @SerializedName("cardType") val cardType: String
)
