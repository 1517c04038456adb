/*
 * Gson maps one date and its status string from availability JSON, and both may be null.
 */
package com.obvavan.mobile.datamodule.data.bookingFlow.calendarAvailability

import com.google.gson.annotations.SerializedName

data class AvailabilityResponse(
    @SerializedName("date")
    val date: String?,
    @SerializedName("status")
    val status: String?
)
