package com.obvavan.mobile.kmp.utils.facilityBooking

/**
 * Opening window whose hour strings must parse with LocalTime.parse.
 */
data class OpenHours(
    val openingHour: String,
    val closingHour: String,
    val daysOfWeek: List<String>
)
