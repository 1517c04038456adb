package com.obvavan.mobile.redesign.serviceMenu.domain

import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant

/**
 * Use case to calculate min/max date range for DateTime field.
 */
class CalculateDateTimeRangeUseCase {
    data class DateTimeRange(
        val minDate: Instant,
        val maxDate: Instant
    )

    /**
     * Parse ISO 8601 date/time string to Instant.
     * Supports both date-time strings and date-only strings.
     * For date-only strings, assumes 00:00 in the property timezone.
     */
    fun parseInstant(dateString: String, propertyTimeZone: TimeZone): Instant? {
        /**
         * Any parse failure, including malformed or empty input, yields null rather than throwing.
         */
        return try {
            // A 'T' selects the date-time path, where Instant.parse also needs an offset or Z.
            when {
                // Has time component - parse as instant
                dateString.contains('T') -> Instant.parse(dateString)

                // Date-only: treat as start-of-day in property timezone
                else -> {
                    // Midnight is local to the property, so in a UTC+4 zone the result is 20:00
                    // UTC on the previous day.
                    val localDate = LocalDate.parse(dateString)
                    val localDateTime = LocalDateTime(
                        localDate.year,
                        localDate.monthNumber,
                        localDate.dayOfMonth,
                        0,
                        0
                    )
                    localDateTime.toInstant(propertyTimeZone)
                }
            }
        } catch (_: Throwable) {
            null
        }
    }
}
