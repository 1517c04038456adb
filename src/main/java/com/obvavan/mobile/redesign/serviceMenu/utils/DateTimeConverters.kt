/*
 * Bridges a kotlinx-datetime instant to a Joda DateTime in a chosen zone through epoch
 * milliseconds.
 */
package com.obvavan.mobile.redesign.serviceMenu.utils

import kotlinx.datetime.Instant
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

internal fun Instant.toJodaDateTime(timeZone: DateTimeZone): DateTime {
    return DateTime(this.toEpochMilliseconds(), timeZone)
}
