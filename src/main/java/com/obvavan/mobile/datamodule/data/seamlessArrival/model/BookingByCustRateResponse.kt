/*
 * Gson model for a booking rate: cash, date, night number, code and description.
 */
package com.obvavan.mobile.datamodule.data.seamlessArrival.model

import com.google.gson.annotations.SerializedName

class BookingByCustRateResponse(
    @SerializedName("cash")
    val cash: BookingByCustCashRateResponse?,
    @SerializedName("date")
    val date: String?,
    @SerializedName("nightNumber")
    val nightNumber: Int?,
    @SerializedName("code")
    val code: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("resortFees")
    val resortFees: List<BookingByCustRateResponse>?
)
