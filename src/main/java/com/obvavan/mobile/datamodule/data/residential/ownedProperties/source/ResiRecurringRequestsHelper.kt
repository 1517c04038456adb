/*
 * Expands recurring resident requests into dated copies and removes them again.
 * createRecurringRequests keeps every input and appends, for each item with a non-zero interval
 * and a start date-time, the copies built by createRecurringRequestsFor. That method steps a Joda
 * DateTime by recurrence type until it passes the end date, or one year and one month after the
 * start, or until eight or more copies exist. Week-of-month positions come from a locale-dependent
 * java.util.Calendar plus a weekday adjustment.
 */
package com.obvavan.mobile.datamodule.data.residential.ownedProperties.source

import com.obvavan.core.extensions.formatDateShort
import com.obvavan.core.extensions.formatShortTime
import com.obvavan.core.formatter.DateTimeFormatter
import com.obvavan.mobile.datamodule.data.residential.ownedProperties.model.ResiRequest
import com.obvavan.mobile.datamodule.data.residential.ownedProperties.model.ResiRequestRecurrence
import com.obvavan.mobile.datamodule.extensions.isSameMonthAndYear
import org.joda.time.DateTime
import org.joda.time.DateTimeConstants
import java.util.Calendar
import java.util.Locale

/**
 * Case-insensitive; anything but January to November, even empty or misspelled text, maps to
 * DECEMBER (12).
 */
private fun String.getMonthOfYear(): Int {
    return when (lowercase()) {
        "january" -> DateTimeConstants.JANUARY
        "february" -> DateTimeConstants.FEBRUARY
        "march" -> DateTimeConstants.MARCH
        "april" -> DateTimeConstants.APRIL
        "may" -> DateTimeConstants.MAY
        "june" -> DateTimeConstants.JUNE
        "july" -> DateTimeConstants.JULY
        "august" -> DateTimeConstants.AUGUST
        "september" -> DateTimeConstants.SEPTEMBER
        "october" -> DateTimeConstants.OCTOBER
        "november" -> DateTimeConstants.NOVEMBER
        else -> DateTimeConstants.DECEMBER
    }
}

/**
 * Case-insensitive; anything but Monday to Saturday maps to SUNDAY (7).
 */
private fun String.getDayOfWeek(): Int {
    return when (lowercase()) {
        "monday" -> DateTimeConstants.MONDAY
        "tuesday" -> DateTimeConstants.TUESDAY
        "wednesday" -> DateTimeConstants.WEDNESDAY
        "thursday" -> DateTimeConstants.THURSDAY
        "friday" -> DateTimeConstants.FRIDAY
        "saturday" -> DateTimeConstants.SATURDAY
        else -> DateTimeConstants.SUNDAY
    }
}

class ResiRecurringRequestsHelper(
    val formatter: DateTimeFormatter
) {

    fun getDayOfWeek(serverDay: String): Int {
        return serverDay.getDayOfWeek()
    }

    fun getMonthOfYear(serverMonth: String): Int {
        return serverMonth.getMonthOfYear()
    }


    /**
     * Generated copies keep the source's interval and start, so both recurring sources and their
     * copies are dropped.
     */
    fun removeRecurringEvents(items: List<ResiRequest>): List<ResiRequest> {
        return items.filterNot { it.isRecurringRequest() }
    }

    /**
     * Result is all inputs in order, then each recurring item's copies; nothing is sorted, and
     * passing the result back in would expand the copies again.
     */
    fun createRecurringRequests(items: List<ResiRequest>): List<ResiRequest> {
        val result = mutableListOf<ResiRequest>().apply {
            addAll(items)
        }
        items.forEach { item ->
            if (item.isRecurringRequest()) {
                result.addAll(createRecurringRequestsFor(item))
            }
        }
        return result
    }

    private fun createRecurringRequestsFor(item: ResiRequest): List<ResiRequest> {
        // No start date-time means no copies.
        var cal = item.recurringStartDateTime ?: return emptyList()
        val recurrenceType = ResiRequestRecurrence.getSimpleType(item.recurringType)

        val result = mutableListOf<ResiRequest>()

        // we don't want to add too many
        val recurring_end = item.recurringEndDateTime ?: cal.plusYears(1).plusMonths(1)

        // The size check runs only before each pass, and one pass can add several copies, so more
        // than eight may result. Daily, interval 2, from the 1st: the 3rd to the 17th, eight
        // copies.
        loop@ while (result.size <= 7) {
            when (recurrenceType) {
                ResiRequestRecurrence.Daily -> {
                    cal = cal.plusDays(item.recurringInterval)
                    if (cal.isAfter(recurring_end)) {
                        break
                    }
                    result.add(copy(item, cal))
                }

                ResiRequestRecurrence.Weekly -> {
                    // First pass: chosen weekdays in the start's Monday-to-Sunday week that fall
                    // after the start, e.g. start Wednesday, days Monday and Friday, adds only
                    // that Friday.
                    if (result.isEmpty()) {
                        for (dayOfWeek in item.dayOfWeek) {
                            val weekDayCal = cal.withDayOfWeek(dayOfWeek)
                            if (weekDayCal.isAfter(recurring_end)) {
                                break@loop
                            }
                            if (weekDayCal.isAfter(item.recurringStartDateTime)) {
                                result.add(copy(item, weekDayCal))
                            }
                        }
                    }
                    // Passing the end on any weekday ends all generation, so weekdays listed after
                    // it are skipped.
                    cal = cal.plusWeeks(item.recurringInterval)
                    for (dayOfWeek in item.dayOfWeek) {
                        val weekDayCal = cal.withDayOfWeek(dayOfWeek)
                        if (weekDayCal.isAfter(recurring_end)) {
                            break@loop
                        }
                        result.add(copy(item, weekDayCal))
                    }
                }

                ResiRequestRecurrence.MonthlySpecificDay -> {
                    // The first pass also adds the start month's dayOfMonth before stepping.
                    // A day the month lacks, such as 31 in April, falls on the month's last day.
                    if (result.isEmpty()) {
                        cal = cal.withDayOfMonth(minOf(item.dayOfMonth, cal.dayOfMonth().maximumValue))
                        if (cal.isAfter(recurring_end)) {
                            break
                        }
                        if (cal.isAfter(item.recurringStartDateTime)) {
                            result.add(copy(item, cal))
                        }
                    }
                    cal = cal.plusMonths(item.recurringInterval)
                    // plusMonths can clamp cal, as 31 January to 28 or 29 February, but each copy
                    // is re-derived from item.dayOfMonth, so March still gets the 31st.
                    val monthDayCal = cal.withDayOfMonth(minOf(item.dayOfMonth, cal.dayOfMonth().maximumValue))
                    if (monthDayCal.isAfter(recurring_end)) {
                        break
                    }
                    result.add(copy(item, monthDayCal))
                }

                ResiRequestRecurrence.MonthlyDayOfWeek -> {
                    if (result.isEmpty()) {
                        // Each pass re-anchors on week weekOfMonth of the current month; only the
                        // first pass drops weekdays not after the start.
                        cal = cal.withWeekOfMonth(item.weekOfMonth)
                        for (dayOfWeek in item.dayOfWeek) {
                            val weekDayCal = cal.withDayOfWeekInSameMonth(dayOfWeek)
                            if (weekDayCal.isAfter(recurring_end)) {
                                break@loop
                            }
                            if (weekDayCal.isAfter(item.recurringStartDateTime)) {
                                result.add(copy(item, weekDayCal))
                            }
                        }
                    }
                    cal = cal.plusMonths(item.recurringInterval)
                    cal = cal.withWeekOfMonth(item.weekOfMonth)

                    for (dayOfWeek in item.dayOfWeek) {
                        val weekDayCal = cal.withDayOfWeekInSameMonth(dayOfWeek)
                        if (weekDayCal.isAfter(recurring_end)) {
                            break@loop
                        }
                        result.add(copy(item, weekDayCal))
                    }
                }

                ResiRequestRecurrence.YearlySpecificDay -> {
                    if (result.isEmpty()) {
                        cal = cal.withMonthOfYear(item.monthOfYear)
                        cal = cal.withDayOfMonth(minOf(item.dayOfMonth, cal.dayOfMonth().maximumValue))
                        if (cal.isAfter(item.recurringStartDateTime)) {
                            result.add(copy(item, cal))
                        }
                    }
                    cal = cal.plusYears(item.recurringInterval)
                        .withMonthOfYear(item.monthOfYear)
                    // Clamped each year after the month is set: dayOfMonth 29 in February gives
                    // the 28th in non-leap years.
                    cal = cal.withDayOfMonth(minOf(item.dayOfMonth, cal.dayOfMonth().maximumValue))
                    if (cal.isAfter(recurring_end)) {
                        break
                    }
                    result.add(copy(item, cal))
                }

                ResiRequestRecurrence.YearlyDayOfWeek -> {
                    if (result.isEmpty()) {
                        cal = cal.withMonthOfYear(item.monthOfYear)
                            .withDayOfMonth(1)
                            .withWeekOfMonth(item.weekOfMonth)
                        // The week anchor, not each weekday, is compared with the start; if it is
                        // not after it, the first year adds nothing.
                        if (cal.isAfter(item.recurringStartDateTime)) {
                            for (dayOfWeek in item.dayOfWeek) {
                                val weekDayCal = cal.withDayOfWeekInSameMonth(dayOfWeek)
                                if (weekDayCal.isAfter(recurring_end)) {
                                    break@loop
                                }
                                result.add(copy(item, weekDayCal))
                            }
                        }
                    }
                    cal = cal.plusYears(item.recurringInterval)
                        .withMonthOfYear(item.monthOfYear)
                        .withDayOfMonth(1)
                        .withWeekOfMonth(item.weekOfMonth)

                    for (dayOfWeek in item.dayOfWeek) {
                        val weekDayCal = cal.withDayOfWeekInSameMonth(dayOfWeek)
                        if (weekDayCal.isAfter(recurring_end)) {
                            break@loop
                        }
                        result.add(copy(item, weekDayCal))
                    }
                }

                // Unrecognised types end the loop at once, giving no copies.
                ResiRequestRecurrence.Unknown -> break
            }
        }
        return result
    }

    /**
     * The occurrence DateTime's string form is appended to id so each occurrence gets its own id;
     * the recurrence settings carry over unchanged.
     */
    private fun copy(item: ResiRequest, calendar: DateTime): ResiRequest {
        return item.copy(
            id = item.id + calendar,
            displayDateTime = formatter.formatDateShort(calendar) + " - " + formatter.formatShortTime(calendar),
            requestDateTime = calendar,
            isRecurringEvent = true
        )
    }

    // Moves to the given week within this date's month.
    private fun DateTime.withWeekOfMonth(weekOfMonth: Int): DateTime {
        // The default locale's first day of week and minimal days in first week decide what week N
        // is, so results can vary by device.
        val cal = Calendar.getInstance(Locale.getDefault())
        cal.timeInMillis = this.withDayOfMonth(1).millis
        // Only WEEK_OF_MONTH is set, so Calendar keeps the 1st's weekday and moves to week
        // weekOfMonth.
        cal.set(Calendar.WEEK_OF_MONTH, weekOfMonth)

        val dateInWeek = DateTime(cal.timeInMillis)

        // If the 1st is Monday to Wednesday the Calendar result stands; Thursday to Sunday moves
        // it one week later.
        return if (dateInWeek.withDayOfMonth(1).firstWeekOfMonthIsTooShort()) {
            dateInWeek
        } else {
            dateInWeek.plusWeeks(1)
        }
    }

    /**
     * Joda weeks run Monday to Sunday, so the weekday may fall outside the month; then a week is
     * added. On Sunday the 1st, MONDAY gives the prior month's Monday, which becomes Monday the
     * 2nd.
     */
    private fun DateTime.withDayOfWeekInSameMonth(dayOfWeek: Int): DateTime {
        var dayInWeek = this.withDayOfWeek(dayOfWeek)
        if (!dayInWeek.isSameMonthAndYear(this)) {
            dayInWeek = dayInWeek.plusWeeks(1)
        }
        return dayInWeek
    }

    /**
     * Given the 1st, true when it is Monday to Wednesday, since the week's Wednesday then stays in
     * the month.
     */
    private fun DateTime.firstWeekOfMonthIsTooShort(): Boolean {
        val wednesday = this.withDayOfWeek(DateTimeConstants.WEDNESDAY)
        return wednesday.isSameMonthAndYear(this)
    }

    /**
     * Copies from copy() still pass this test.
     */
    private fun ResiRequest.isRecurringRequest(): Boolean {
        return this.recurringInterval != 0 && this.recurringStartDateTime != null
    }
}
