/*
 * Gson-mapped total price that gives an amount in its own currency next to the same total in USD.
 */
package com.obvavan.mobile.datamodule.data.seamlessArrival.model

import com.google.gson.annotations.SerializedName

/**
 * Each field can be null on its own, so an amount may arrive without its currency code.
 */
data class BookingEventProductsTotalPriceResponse(
    @SerializedName("amount")
    val amount: Double?,
    @SerializedName("currencyCode")
    val currencyCode: String?,
    @SerializedName("usdAmount")
    val usdAmount: Double?,
    @SerializedName("usdCurrencyCode")
    val usdCurrencyCode: String?,
)
