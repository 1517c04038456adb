/*
 * Gson reads the JSON "number" key into this phone holder, leaving null when absent.
 */
package com.obvavan.mobile.datamodule.data.bookingFlow.searchResult

import com.google.gson.annotations.SerializedName

data class BookingBedCustTypeOfferBookDirectPhoneResponse(

    @SerializedName("number")
    val number: String? = null
)
