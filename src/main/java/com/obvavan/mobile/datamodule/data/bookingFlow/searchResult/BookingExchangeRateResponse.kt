/*
 * Maps an exchange-rate entry from JSON; the rate arrives as a nullable string, not a number.
 */
package com.obvavan.mobile.datamodule.data.bookingFlow.searchResult

import com.google.gson.annotations.SerializedName

data class BookingExchangeRateResponse(
    @SerializedName("code") val code: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("rate") val rate: String? = null,
)
