/*
 * Rebuilds an itinerary's clock-face date and time in a chosen zone, keeping the displayed fields
 * rather than the instant.
 */
@file:JvmName("ResiItineraryKt")

package com.obvavan.mobile.datamodule.data.residential.itinerary

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

fun ResiItinerary.getCorrectedPropertyTime(timezone: DateTimeZone = DateTimeZone.UTC): DateTime {
    // Example: 10:30 at +02:00 becomes 10:30 UTC, not 08:30; a null dateTime gives the current
    // time in that zone.
    return dateTime?.let { date ->
        DateTime(timezone)
            .withDate(date.toLocalDate())
            .withHourOfDay(date.hourOfDay)
            .withMinuteOfHour(date.minuteOfHour)
            .withSecondOfMinute(date.secondOfMinute)
            .withMillisOfSecond(date.millisOfSecond)
    } ?: DateTime().withZone(timezone)
}
