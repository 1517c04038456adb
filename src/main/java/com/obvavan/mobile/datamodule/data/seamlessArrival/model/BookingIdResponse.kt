/*
 * Response model carrying one nullable booking identifier; as a data class it is compared by
 * value.
 */
package com.obvavan.mobile.datamodule.data.seamlessArrival.model

import com.google.gson.annotations.SerializedName

data class BookingIdResponse(
    @SerializedName("bookingId") val bookingId: String?
)
