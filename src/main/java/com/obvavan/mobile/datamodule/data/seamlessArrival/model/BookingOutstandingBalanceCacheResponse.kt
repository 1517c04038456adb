/*
 * Holds a monetary amount with its currency code, read by Gson from the keys shown.
 */
package com.obvavan.mobile.datamodule.data.seamlessArrival.model

import com.google.gson.annotations.SerializedName

/**
 * Gson builds this without running the constructor, so a missing key leaves amount at 0.0 or
 * currencyCode null despite its non-null type.
 */
class BookingOutstandingBalanceCacheResponse(
    @SerializedName("amount") val amount: Double,
    @SerializedName("currencyCode") val currencyCode: String
)
