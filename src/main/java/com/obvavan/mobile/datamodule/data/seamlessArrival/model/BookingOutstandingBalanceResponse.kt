/*
 * Wraps the outstanding balance; cash is null when the response omits that object.
 */
package com.obvavan.mobile.datamodule.data.seamlessArrival.model

import com.google.gson.annotations.SerializedName

class BookingOutstandingBalanceResponse(
    @SerializedName("cash") val cash: BookingOutstandingBalanceCacheResponse?
)
