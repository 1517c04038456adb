/*
 * Formats an epoch-millisecond instant as abbreviated month and day, using the given locale and
 * time zone.
 */
package com.obvavan.mobile.kmp.common

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat
import java.util.Locale

fun formatMonthDay(epochMillis: Long, localeId: String, timeZoneId: String): String {
    // Unknown or malformed zone IDs make forID throw, so the device's default zone is used
    // instead.
    val zone = try { DateTimeZone.forID(timeZoneId) } catch (_: Exception) { DateTimeZone.getDefault() }
    // Underscore IDs such as en_US become en-US, the hyphenated form language tags expect.
    val formatter = DateTimeFormat.forPattern("MMM d").withLocale(Locale.forLanguageTag(localeId.replace('_', '-')))
    return DateTime(epochMillis).withZone(zone).toString(formatter)
}
