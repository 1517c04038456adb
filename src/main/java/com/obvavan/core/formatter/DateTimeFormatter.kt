package com.obvavan.core.formatter

import org.joda.time.DateTime

/**
 * The pattern and formatter forms of formatting and parsing; DateTimeFormatterImpl has the rest.
 */
interface DateTimeFormatter {
    fun formatDateTime(pattern: String, dateTime: DateTime?): String

    fun formatWithFormatter(dateTime: DateTime?, formatter: org.joda.time.format.DateTimeFormatter): String

    fun parseDateTimeWithPattern(dateTime: String, pattern: String): DateTime

    fun formatIsoDate(isoDateTime: String?): String
}
