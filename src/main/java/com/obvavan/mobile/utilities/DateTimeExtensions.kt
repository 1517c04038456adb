/*
 * Turns two yyyy-MM-dd strings into a display range using the receiver's parse and format methods.
 * It returns an empty string if either input is null, and the raw inputs joined by a dash if any
 * step throws.
 */
package com.obvavan.mobile.utilities

import com.obvavan.core.formatter.DateTimeFormatter
import java.util.Locale

internal fun DateTimeFormatter.formatDateRange(startDate: String?, endDate: String?): String {
    val locale: Locale = Locale.ENGLISH
    if (startDate != null && endDate != null) {
        return try {
            val start = parseDateTimeWithPattern(startDate, "yyyy-MM-dd")
            val end = parseDateTimeWithPattern(endDate, "yyyy-MM-dd")
            val isSameYear = start.year == end.year
            // When both dates share a year, that year appears only once, on the end date.
            if (isSameYear) {
                val startDateString = formatDateTime("MMM d", start)
                val endDateString = formatDateTime("MMM d, YYYY", end)
                "$startDateString - $endDateString"
            } else {
                val startDateString = formatDateTime("MMM d, YYYY", start)
                val endDateString = formatDateTime("MMM d, YYYY", end)
                "$startDateString - $endDateString"
            }
        } catch (e: Exception) {
            "$startDate - $endDate"
        }
    } else {
        return ""
    }
}
