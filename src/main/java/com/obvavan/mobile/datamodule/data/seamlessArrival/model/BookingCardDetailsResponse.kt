package com.obvavan.mobile.datamodule.data.seamlessArrival.model

import com.google.gson.annotations.SerializedName

/**
 * @Description:  Booking card details Response
 */
class BookingCardDetailsResponse(
    @SerializedName("cardHolderName") val cardHolderName: String?,
    @SerializedName("cardType") val cardType: String?,
    @SerializedName("number") val number: String?,
    @SerializedName("expiryDate") val expiryDate: String?
)
