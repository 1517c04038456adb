/*
 * Gson-mapped event price that nests a total and a breakdown.
 */
package com.obvavan.mobile.datamodule.data.seamlessArrival.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON key ticketBreakdown is read into priceBreakDown, so the wire name differs.
 */
data class BookingEventProductsPriceResponse(
    @SerializedName("totalPrice")
    val totalPrice: BookingEventProductsTotalPriceResponse?,
    @SerializedName("ticketBreakdown")
    val priceBreakDown: BookingEventProductsPriceBreakdownResponse?,
)
