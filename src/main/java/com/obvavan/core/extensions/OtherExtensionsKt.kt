/*
 * Turns date and time strings into Joda DateTime values and back into text, with the date forms
 * choosing a fixed English pattern or a locale style. Also rounds times, converts between
 * java.time and Joda while fixing the calendar day in a zone, and adds small view, flow and
 * LiveData helpers.
 */
package com.obvavan.core.extensions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.obvavan.mobile.datamodule.isEnglishLocale
import kotlinx.coroutines.CoroutineScope
import com.obvavan.core.formatter.DateTimeFormatter
import java.time.LocalDate
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalDateTime
import org.joda.time.LocalTime
import org.joda.time.format.DateTimeFormat

fun DateTimeFormatter.formatDateLong(time: DateTime): String {
    // Only the language is compared, so a locale with a country, such as Locale.US, matches too.
    return if (isEnglishLocale()) {
        this.formatDateTime("MMM d, yyyy", time)
    } else {
        this.formatWithFormatter(time, DateTimeFormat.longDate())
    }
}

fun DateTimeFormatter.formatDateShort(time: DateTime): String {
    // Same language check as formatDateLong.
    return if (isEnglishLocale()) {
        this.formatDateTime("MMM d", time)
    } else {
        this.formatWithFormatter(time, DateTimeFormat.mediumDate())
    }
}

fun DateTimeFormatter.parseDateTime(
    requestTime: String,
    requestDate: String
): DateTime? =
    if (requestTime.isEmpty() || requestDate.isEmpty()) null
    else parseDateAndTime(requestTime, requestDate)

fun DateTimeFormatter.parseDateAndTime(
    requestTime: String,
    requestDate: String
): DateTime {
    // The time string's epoch millis are added to the date's start, so the time acts as an offset
    // from it; both strings must be non-empty, which parseDateTime checks before calling here.
    val date = this.parseDateTimeWithPattern(requestDate, "yyyy-MM-dd")
    val time = this.parseDateTimeWithPattern(requestTime, "HH:mm:ss.SSSZ")
    return date.plus(time.millis)
}

/**
 * Takes the day from the date string and replaces its time of day with the one parsed from the
 * time string, keeping the date's zone.
 */
fun DateTimeFormatter.parseDateWithTime(
    requestTime: String,
    requestDate: String
): DateTime = this.parseDateTimeWithPattern(requestDate, "MMM d, YYYY")
    .withTime(this.parseDateTimeWithPattern(requestTime, "h:mm a").toLocalTime())

fun DateTimeFormatter.formatDateTimeFromStrings(
    requestTime: String,
    requestDate: String
): String =
    if (requestTime.isEmpty() || requestDate.isEmpty()) ""
    else {
        val parsedDate: DateTime = parseDateAndTime(requestTime, requestDate)
        "${formatDateShort(parsedDate)} - ${formatShortTime(parsedDate)}"
    }

fun DateTimeFormatter.formatLongDateTime(time: DateTime?): String =
    if (time == null) "" else
        "${formatDateLong(time)} - ${formatShortTime(time)}"

fun DateTimeFormatter.parseTime(requestTime: String): DateTime {
    val initial = DateTime(0).withZone(DateTimeZone.UTC)
    if (requestTime.isEmpty()) {
        // Empty input yields the current time rather than the epoch.
        return DateTime()
    }
    val parsed: DateTime = this.parseDateTimeWithPattern(requestTime, "HH:mm:ss.SSSZ")
    // Adding the parsed millis to the UTC epoch gives the same instant, shown in UTC.
    return initial.plus(parsed.millis)
}

fun DateTimeFormatter.formatShortTime(time: DateTime): String =
    this.formatWithFormatter(time, DateTimeFormat.shortTime())

fun LocalDate.isBeforeToday(zone: DateTimeZone): Boolean {
    // The comparison is against the start of today in the given zone, so a date equal to today
    // returns false.
    val today = DateTime(zone).withTimeAtStartOfDay()
    val parsed = today.toJavaLocalDate(zone)
    return this.isBefore(parsed)
}

fun ViewGroup.getLayoutInflater(): LayoutInflater = LayoutInflater.from(context)

// This is not perfect as there could be an edge case where flow does not trigger first state
fun Flow<Int>.mutableStateIn(scope: CoroutineScope): MutableStateFlow<Int> {
    // Holds 0 until the flow's first value arrives, and the collection runs for as long as the
    // scope lives.
    val state = MutableStateFlow(0)
    scope.launch {
        collect(state)
    }
    return state
}

/**
 * Observes the LiveData until the first non-null value arrives, then removes the observer.
 */
fun <T> MutableLiveData<T>.observeOnce(
    owner: LifecycleOwner,
    reactToChange: (T) -> Unit
) {
    observe(
        owner,
        object : Observer<T> {
            override fun onChanged(value: T) {
                if (value != null) {
                    reactToChange(value)
                    removeObserver(this)
                }
            }
        }
    )
}

//region RoundDate
fun DateTime.roundToNearestQuarterHour(): DateTime {
    val minuteOfHour = this.minuteOfHour
    // Minute 37 gives remainder 7 and rounds down to :30, while minute 38 gives 8 and moves up 7
    // to :45, and 53 rolls over to the next hour's :00; seconds play no part in the choice.
    val modulo = minuteOfHour % 15
    val roundedDate = this.plusMinutes(
        if (modulo > 7)
            15 - modulo
        else
            -modulo
    )
    return roundedDate.withSecondOfMinute(0).withMillisOfSecond(0)
}

fun LocalDateTime.roundToNearestFiveMinutes(): LocalDateTime {
    val minuteOfHour = this.minuteOfHour
    // Remainders 0 to 3 round down and 4 rounds up: 12:23 becomes 12:20, 12:24 becomes 12:25, and
    // 12:59 becomes 13:00.
    val modulo = minuteOfHour % 5
    val roundedDate = this.plusMinutes(
        if (modulo > 3)
            5 - modulo
        else
            -modulo
    )
    return roundedDate.withSecondOfMinute(0).withMillisOfSecond(0)
}

//endregion

fun LocalDate?.toJodaDateTime(): DateTime? {
    if (this == null) return null
    else {
        val jodaDate: org.joda.time.LocalDate = org.joda.time.LocalDate(
            this.year,
            this.monthValue,
            this.dayOfMonth
        )
        // The day is paired with the current time of day in the default zone, not with midnight.
        return jodaDate.toDateTime(LocalTime())
    }
}

fun DateTime.toJavaLocalDate(zone: DateTimeZone): LocalDate {
    // Switching zone first fixes the calendar day as seen there: 23:30 UTC on January 1 is January
    // 2 in a +02:00 zone.
    val zoned = this.withZone(zone)
    return LocalDate.of(zoned.year, zoned.monthOfYear, zoned.dayOfMonth)
}
