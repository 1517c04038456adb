/*
 * Holds the payment part of the booking submission, pairing a charge amount with the card request;
 * both fields are required.
 */
package com.obvavan.mobile.datamodule.data.bookingFlow.checkout

import com.google.gson.annotations.SerializedName

data class BFPaymentDetailsRequest(
    @SerializedName("amount")
    val amount: Double,
    @SerializedName("creditCard")
    val creditCard: BFCreditCardRequest
)
