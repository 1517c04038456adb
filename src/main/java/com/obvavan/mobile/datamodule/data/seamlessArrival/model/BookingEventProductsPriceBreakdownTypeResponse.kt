/*
 * Gson-mapped price breakdown entry that pairs an amount in its own currency with a USD amount,
 * plus ticket and group head counts.
 */
package com.obvavan.mobile.datamodule.data.seamlessArrival.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON leaves that property null.
 */
data class BookingEventProductsPriceBreakdownTypeResponse(
    @SerializedName("amount")
    val amount: Double?,
    @SerializedName("currencyCode")
    val currencyCode: String?,
    @SerializedName("usdAmount")
    val usdAmount: Double?,
    @SerializedName("usdCurrencyCode")
    val usdCurrencyCode: String?,
    @SerializedName("ticketCount")
    val ticketCount: Int?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("groupNumAdults")
    val groupNumAdults: Int?,
    @SerializedName("groupNumChildren")
    val groupNumChildren: Int?,
)
