/*
 * Builds the arrival date at the chosen hour and minute and formats it with an "h:mm a" pattern or
 * a short time style.
 */
package com.obvavan.mobile.utilities.eta

import com.obvavan.core.formatter.DateTimeFormatter
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

/**
 * Joda rejects an hour outside 0–23 or a minute outside 0–59 here.
 */
fun EtaParams.arrivalWithEtaTime(): DateTime =
    arrivalDate.withTime(hourOfDay, minutesOfHour, 0, 0)

fun EtaParams.formatEta(
    useTwelveHourFormat: Boolean,
    dateTimeFormatter: DateTimeFormatter,
): String = if (useTwelveHourFormat) {
    dateTimeFormatter.formatDateTime(
        pattern = "h:mm a",
        dateTime = arrivalWithEtaTime()
    )
} else {
    dateTimeFormatter.formatWithFormatter(
        dateTime = arrivalWithEtaTime(),
        formatter = DateTimeFormat.shortTime()
    )
}
