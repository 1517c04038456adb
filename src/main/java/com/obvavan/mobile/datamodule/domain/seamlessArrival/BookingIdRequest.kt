/*
 * Gson writes these three fields under the JSON keys given in each SerializedName annotation,
 * which match the property names.
 */
package com.obvavan.mobile.datamodule.domain.seamlessArrival

import com.google.gson.annotations.SerializedName

data class BookingIdRequest(
    @SerializedName("bookingReference")
    val bookingReference: String,
    @SerializedName("hotelCode")
    val hotelCode: String,
    @SerializedName("surname")
    val surname: String,
)
