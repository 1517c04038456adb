/*
 * Derives calendar data from a CalendarAvailability: the month to show first, and the set of days
 * that carry a given DayAvailability status. Each entry's status list is expanded day by day from
 * the entry's Joda date. The matching days are then converted to java.time dates in the device's
 * default zone.
 */
@file:JvmName("CalendarAvailabilityKt")

package com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model

import com.obvavan.core.extensions.toJavaLocalDate
import com.obvavan.mobile.datamodule.extensions.isSameMonthAndYear
import org.joda.time.DateTimeZone
import java.time.LocalDate
import java.time.YearMonth

fun CalendarAvailability.firstMonth(): YearMonth {
    if (availability.isEmpty()) return YearMonth.now()
    // A null date on the first entry also falls back to the current month; later entries are never
    // consulted.
    return availability.first().date?.let { jodaTime -> YearMonth.of(jodaTime.year, jodaTime.monthOfYear) } ?: YearMonth.now()
}

fun CalendarAvailability.getDaysByType(type: DayAvailability): Set<LocalDate> {
    return mutableSetOf<LocalDate>().also { localDates ->
        availability.forEach { entry ->
            entry.date?.let { jodaDate ->
                // Each status entry describes the day at that offset from the entry's start date
                entry.status.forEachIndexed { index, dayStatus -> val newDate = jodaDate.plusDays(index)
                    if (dayStatus == type) {
                        // A day is kept only when isSameMonthAndYear holds against the entry's
                        // start date, so statuses spilling past that month are dropped.
                        if (newDate.isSameMonthAndYear(jodaDate)) {
                            localDates.add(newDate.toJavaLocalDate(DateTimeZone.getDefault()))
                        }
                    }
                }
            }
        }
    }
}
