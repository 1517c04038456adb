/*
 * Turns kotlinx-datetime instants into form strings: a five-minute rounded slot, ISO date and time
 * parts, a localized label and a full timestamp with offset. The formatters reach java.time
 * through epoch milliseconds. Each catches any failure, such as an unknown zone ID, and returns a
 * fallback string instead of throwing. Where the zone comes as a nullable ID string, null means
 * UTC.
 */
package com.obvavan.mobile.redesign.serviceMenu.utils

import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.minutes
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime

fun Instant.roundUpToNearestFiveMinutes(timeZone: TimeZone): Instant {
    val localDateTime = toLocalDateTime(timeZone)
    // Minutes already on a multiple of five stay as they are; seconds are dropped
    val roundedMinute = (localDateTime.minute + 4) / 5 * 5
    // Only minutes 56 to 59 reach 60. For 23:57, (57 + 4) / 5 * 5 = 60, so the result is 23:00
    // plus one hour, which rolls into the next day instead of building an invalid hour 24.
    if (roundedMinute >= 60) {
        // Carry over into the next hour
        return LocalDateTime(
            localDateTime.year,
            localDateTime.monthNumber,
            localDateTime.dayOfMonth,
            localDateTime.hour,
            0
        ).toInstant(timeZone)
            .plus(1.hours)
            .plus((roundedMinute % 60).minutes)
    }
    // Example: 10:07 gives (7 + 4) / 5 * 5 = 10, so 10:10.
    return LocalDateTime(
        localDateTime.year,
        localDateTime.monthNumber,
        localDateTime.dayOfMonth,
        localDateTime.hour,
        roundedMinute
    ).toInstant(timeZone)
}

fun Instant.toIsoDate(userTimeZone: String?): String {
    val zoneIdString = userTimeZone ?: "UTC"
    return try {
        val javaTimeZone = ZoneId.of(zoneIdString)
        val javaInstant = java.time.Instant.ofEpochMilli(this.toEpochMilliseconds())
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd").withZone(javaTimeZone)
        formatter.format(javaInstant)
    } catch (e: Throwable) {
        // Falls back to the date part of the instant's UTC ISO string.
        this.toString().substringBefore('T')
    }
}

fun Instant.toIsoTime(userTimeZone: String?): String {
    val zoneIdString = userTimeZone ?: "UTC"
    return try {
        val javaTimeZone = ZoneId.of(zoneIdString)
        val javaInstant = java.time.Instant.ofEpochMilli(this.toEpochMilliseconds())
        val formatter = DateTimeFormatter.ofPattern("HH:mm").withZone(javaTimeZone)
        // Only hours and minutes come from the zone, and seconds and milliseconds are fixed at
        // zero, so 14:30 there becomes 14:30:00.000Z.
        formatter.format(javaInstant) + ":00.000Z"
    } catch (e: Throwable) {
        "00:00:00.000Z"
    }
}

fun Instant.formatDisplayDateTime(
    timeZone: TimeZone,
    locale: Locale
): String {
    return try {
        val javaInstant = java.time.Instant.ofEpochMilli(this.toEpochMilliseconds())
        val javaTimeZone = ZoneId.of(timeZone.id)
        val pattern = "E, MMM d, h:mm a"
        val formatter = DateTimeFormatter.ofPattern(pattern, locale).withZone(javaTimeZone)
        formatter.format(javaInstant).removeSuffix(".")
    } catch (e: Throwable) {
        this.toString()
    }
}

fun Instant.toIsoDateTime(tz: String?): String {
    return try {
        val codeZone = ZoneId.of(tz ?: "UTC")
        val instant = java.time.Instant.ofEpochMilli(this.toEpochMilliseconds())
        // XXX writes the offset, such as +02:00, or Z at zero offset.
        DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX").withZone(codeZone).format(instant)
    } catch (_: Throwable) {
        this.toString()
    }
}
