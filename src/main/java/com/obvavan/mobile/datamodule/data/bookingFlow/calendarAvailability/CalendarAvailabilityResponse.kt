/*
 * Gson maps the calendar availability payload into a total-results count kept as a string, the
 * list of calendar results and optional defaults.
 */
package com.obvavan.mobile.datamodule.data.bookingFlow.calendarAvailability

import com.google.gson.annotations.SerializedName

/**
 * calendarResult is the only field here declared non-null.
 */
data class CalendarAvailabilityResponse(
    @SerializedName("totalResults")
    val totalResults: String?,
    @SerializedName("calendarResult")
    val calendarResult: List<CalendarResultsResponse>,
    @SerializedName("cawDefaults")
    val cawDefaults: CAWDefaultsResponse?
)
