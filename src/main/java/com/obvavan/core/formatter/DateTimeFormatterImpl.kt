/*
 * Joda-Time backed formatting and parsing, with extra helpers outside the interface for ISO
 * parsing, English-locale output, today's date with a parsed clock time, and the current time in a
 * named zone. A null date formats to an empty string.
 */
package com.obvavan.core.formatter

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.ISODateTimeFormat

internal class DateTimeFormatterImpl : DateTimeFormatter {

    override fun formatIsoDate(isoDateTime: String?) : String {
        if (isoDateTime.isNullOrEmpty()) return ""
        // DateTime(String) parses ISO text, so malformed input throws.
        return DateTimeFormat.forPattern("yyyy-MM-dd").withLocale(Locale.ENGLISH)
            .print(DateTime(isoDateTime))
    }

    fun parseTodayWithOffsetTime(dateTime: String): DateTime {
        val parsed = java.time.OffsetDateTime.parse(dateTime, java.time.format.DateTimeFormatter.ISO_OFFSET_DATE_TIME)
        // Uses today's date in the default zone and keeps only the input's clock time, dropping
        // its date and offset. For example, 10:30:15 with 250,000,000 nanos gives today at
        // 10:30:15.250.
        return DateTime()
            .withTime(parsed.hour, parsed.minute, parsed.second, parsed.nano / 1_000_000)
    }

    override fun formatDateTime(pattern: String, dateTime: DateTime?): String {
        return dateTime?.toString(DateTimeFormat.forPattern(pattern)) ?: ""
    }

    override fun formatWithFormatter(dateTime: DateTime?, formatter: org.joda.time.format.DateTimeFormatter): String {
        return dateTime?.toString(formatter) ?: ""
    }

    fun parseIsoDateTime(isoDateTime: String): DateTime {
        return ISODateTimeFormat.dateTimeParser().parseDateTime(isoDateTime)
    }

    override fun parseDateTimeWithPattern(dateTime: String, pattern: String): DateTime {
        return DateTimeFormat.forPattern(pattern).parseDateTime(dateTime)
    }

    fun formatDateTimeInEnglish(pattern: String, dateTime: DateTime?): String {
        return dateTime?.toString(DateTimeFormat.forPattern(pattern).withLocale(Locale.ENGLISH)) ?: ""
    }

    fun formatCurrentDate(timeZone: String): String {
        val sdf = SimpleDateFormat("EEEE, d MMMM yyyy, hh:mm:ss a z", Locale.ENGLISH)
        // An unknown zone ID falls back to GMT rather than throwing.
        sdf.timeZone = TimeZone.getTimeZone(timeZone)
        return sdf.format(Date())
    }

}
