/*
 * Phone number with a phoneType string that defaults to MOBILE when the caller omits it.
 */
package com.obvavan.mobile.datamodule.data.bookingFlow.checkout

import com.google.gson.annotations.SerializedName

class BFHotelCustomerPhoneRequest (
    @SerializedName("number") val number: String,
    @SerializedName("phoneType") val phoneType: String = "MOBILE"
)
