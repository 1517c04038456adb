/*
 * Model of one payment: a nullable id and amount, plus card details nested as
 * BookingCardDetailsResponse.
 */
package com.obvavan.mobile.datamodule.data.seamlessArrival.model

import com.google.gson.annotations.SerializedName

class BookingPaymentDetailsResponse(
    @SerializedName("id") val id: Int?,
    @SerializedName("amount") val amount: Double?,
    @SerializedName("creditCard") val creditCard: BookingCardDetailsResponse?
)
