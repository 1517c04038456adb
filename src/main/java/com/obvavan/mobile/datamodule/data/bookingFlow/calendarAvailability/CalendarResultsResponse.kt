/*
 * Gson maps a hotel's code, name and calendar entry list into this response; every field is
 * nullable, so any of them may be absent.
 */
package com.obvavan.mobile.datamodule.data.bookingFlow.calendarAvailability

import com.google.gson.annotations.SerializedName

data class CalendarResultsResponse(
    @SerializedName("hotelCode")
    val hotelCode: String?,
    @SerializedName("hotelName")
    val hotelName: String?,
    @SerializedName("calendar")
    val calendar: List<CalendarResponse>?
)
