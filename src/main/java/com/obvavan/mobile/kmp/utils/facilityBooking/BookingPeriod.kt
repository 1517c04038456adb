/*
 * Booking interval; both strings must parse with LocalDateTime.parse.
 */
package com.obvavan.mobile.kmp.utils.facilityBooking

data class BookingPeriod(
    val startDateTime: String,
    val endDateTime: String
)
