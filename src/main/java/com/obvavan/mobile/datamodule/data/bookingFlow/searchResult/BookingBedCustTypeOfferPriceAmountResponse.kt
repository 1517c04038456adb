/*
 * Gson fills a price amount as decimal text and as an Int; either may stay null.
 */
package com.obvavan.mobile.datamodule.data.bookingFlow.searchResult

import com.google.gson.annotations.SerializedName

data class BookingBedCustTypeOfferPriceAmountResponse(

    @SerializedName("withDecimal")
    val withDecimal: String? = null,

    @SerializedName("withoutDecimal")
    val withoutDecimal: Int? = null
)
