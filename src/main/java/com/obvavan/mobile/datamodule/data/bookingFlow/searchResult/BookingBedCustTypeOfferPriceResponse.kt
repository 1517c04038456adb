/*
 * Pairs a nested amount object with a currency string, both read by Gson and nullable.
 */
package com.obvavan.mobile.datamodule.data.bookingFlow.searchResult

import com.google.gson.annotations.SerializedName

data class BookingBedCustTypeOfferPriceResponse(

    @SerializedName("amount")
    val amount: BookingBedCustTypeOfferPriceAmountResponse? = null,

    @SerializedName("currency")
    val currency: String? = null
)
