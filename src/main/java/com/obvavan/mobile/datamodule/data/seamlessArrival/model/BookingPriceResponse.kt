/*
 * Booking price split into total and prepay parts; each is parsed as BookingByCustRateResponse and
 * may be null.
 */
package com.obvavan.mobile.datamodule.data.seamlessArrival.model

import com.google.gson.annotations.SerializedName

data class BookingPriceResponse(
    @SerializedName("total") val total: BookingByCustRateResponse?,
    @SerializedName("prepay") val prepay: BookingByCustRateResponse?
)
