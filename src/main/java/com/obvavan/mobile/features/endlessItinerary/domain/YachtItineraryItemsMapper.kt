package com.obvavan.mobile.features.endlessItinerary.domain

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat

/**
 * Returns null when date or time does not fit "yyyy-MM-dd HH:mm:ss". Seconds are required, and the
 * result is in the given zone.
 */
fun parseItineraryDateTime(
    date: String,
    time: String,
    zone: DateTimeZone,
): DateTime? = try {
    DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss")
        .withZone(zone)
        .parseDateTime("$date $time")
} catch (e: Exception) {
    null
}
