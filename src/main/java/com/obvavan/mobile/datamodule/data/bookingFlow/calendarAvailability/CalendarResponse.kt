/*
 * Gson maps one calendar entry, holding its type, rate plan code and room type code plus a
 * nullable list of per-date availability entries.
 */
package com.obvavan.mobile.datamodule.data.bookingFlow.calendarAvailability

import com.google.gson.annotations.SerializedName

data class CalendarResponse(
    @SerializedName("calendarType")
    val calendarType: String?,
    @SerializedName("ratePlanCode")
    val ratePlanCode: String?,
    @SerializedName("roomTypeCode")
    val roomTypeCode: String?,
    @SerializedName("availability")
    val availability: List<AvailabilityResponse>?
)
