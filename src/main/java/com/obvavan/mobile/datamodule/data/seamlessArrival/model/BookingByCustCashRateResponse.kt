/*
 * Gson model for a cash amount, with its currency code and a USD amount with its own code. Every
 * field is nullable.
 */
package com.obvavan.mobile.datamodule.data.seamlessArrival.model

import com.google.gson.annotations.SerializedName

class BookingByCustCashRateResponse(
    @SerializedName("amount")
    val amount: Double?,
    @SerializedName("currencyCode")
    val currencyCode: String?,
    @SerializedName("usdAmount")
    val usdAmount: Double?,
    @SerializedName("usdCurrencyCode")
    val usdCurrencyCode: String?
)
