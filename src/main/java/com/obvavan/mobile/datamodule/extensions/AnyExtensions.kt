/*
 * Joda-Time helpers that snap a DateTime to the start or end of a day or month, copy clock fields
 * between zones or values, and compare values with the current time; both nullable checks return
 * false for null, isAfterToday doing so through unboxOrFalse.
 */
package com.obvavan.mobile.datamodule.extensions

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

fun DateTime.endOfDay() =
    withHourOfDay(23)
        .withMinuteOfHour(59)
        .withSecondOfMinute(59)
        .withMillisOfSecond(999)

fun DateTime?.isAfterToday(timezone: DateTimeZone): Boolean {
    // The value's date and clock fields are reread in timezone and compared with today's midnight
    // there, so 09:30 today gives true and exactly 00:00 gives false.
    return this
        ?.convertToZoneKeepingTime(timezone)
        ?.isAfter(DateTime().withZone(timezone).startOfDay())
        .unboxOrFalse()
}

/**
 * The instant shifts rather than the fields: 10:00 at UTC+2 becomes 10:00 UTC, two hours later.
 */
fun DateTime.convertToZoneKeepingTime(timezone: DateTimeZone) =
    DateTime(timezone)
        .withDate(toLocalDate())
        .withHourOfDay(hourOfDay)
        .withMinuteOfHour(minuteOfHour)
        .withSecondOfMinute(secondOfMinute)
        .withMillisOfSecond(millisOfSecond)

fun DateTime.endOfMonth() = withDayOfMonth(dayOfMonth().maximumValue)

fun DateTime.startOfDay() =
    withHourOfDay(0)
        .withMinuteOfHour(0)
        .withSecondOfMinute(0)
        .withMillisOfSecond(0)

fun DateTime?.isAfterNow(timezone: DateTimeZone): Boolean {
    if (this == null) return false

    val now = DateTime().withZone(timezone)
    val thisDateTime = withZone(timezone)
    return thisDateTime.isAfter(now)

}

fun DateTime.isWithinLastFortyFiveDays(): Boolean {
    val zone = DateTimeZone.UTC
    val now = DateTime().withZone(zone).minusDays(45)
    // The cutoff is an instant 45 days back, while this value's clock fields are reread as UTC
    // before comparing.
    val thisDateTime = convertToZoneKeepingTime(zone)
    return thisDateTime.isAfter(now)
}

fun DateTime.isSameMonthAndYear(dateTime: DateTime) =
    (this.monthOfYear() == dateTime.monthOfYear() && this.year() == dateTime.year())

fun Boolean?.unboxOrFalse() = this ?: false

fun Boolean?.unboxOrTrue() = this ?: true

fun DateTime.withTimeOf(dateTime: DateTime) =
    withHourOfDay(dateTime.hourOfDay)
        .withMinuteOfHour(dateTime.minuteOfHour)
        .withSecondOfMinute(dateTime.secondOfMinute)
        .withMillisOfSecond(dateTime.millisOfSecond)
