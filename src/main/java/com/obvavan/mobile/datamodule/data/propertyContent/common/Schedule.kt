/*
 * Decides whether a given moment falls inside opening intervals stored per weekday and read from
 * JSON with Gson. isAvailable picks the list for the moment's weekday, then turns each interval's
 * from and to strings into times through getDateTime. Only the time of day is compared; the date
 * part of each value is ignored.
 */
package com.obvavan.mobile.datamodule.data.propertyContent.common

import com.google.gson.annotations.SerializedName
import java.util.Locale
import org.joda.time.DateTime
import org.joda.time.DateTimeComparator
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

data class Schedule(
    @SerializedName("monday") val mondayIntervals: List<Interval>?,
    @SerializedName("tuesday") val tuesdayIntervals: List<Interval>?,
    @SerializedName("wednesday") val wednesdayIntervals: List<Interval>?,
    @SerializedName("thursday") val thursdayIntervals: List<Interval>?,
    @SerializedName("friday") val fridayIntervals: List<Interval>?,
    @SerializedName("saturday") val saturdayIntervals: List<Interval>?,
    @SerializedName("sunday") val sundayIntervals: List<Interval>?
) {
    // atDay follows Joda's day-of-week numbering: 1 = Monday ... 7 = Sunday
    private fun fetchIntervals(atDay: Int) = when (atDay) {
        1 -> mondayIntervals
        2 -> tuesdayIntervals
        3 -> wednesdayIntervals
        4 -> thursdayIntervals
        5 -> fridayIntervals
        6 -> saturdayIntervals
        7 -> sundayIntervals
        else -> null
    }

    /**
     * Returns true when any interval of that weekday contains the time, both ends inclusive. With
     * 9:00 to 17:00, the times 9:00, 14:30 and 17:00 match, and 17:01 does not. A null or empty
     * list gives false, and an interval whose to is earlier than its from matches nothing.
     */
    fun isAvailable(atTime: DateTime, timeZone: DateTimeZone): Boolean {
        val timeComparator = DateTimeComparator.getTimeOnlyInstance()
        val intervals = fetchIntervals(atTime.dayOfWeek) ?: return false
        val searchedInterval = intervals.find {
            // An unparsable bound skips only this interval, not the whole day.
            val fromTime = getDateTime(it.from, timeZone) ?: return@find false
            val toTime = getDateTime(it.to, timeZone) ?: return@find false
            val isAfterFromTime = timeComparator.compare(atTime, fromTime) >= 0
            val isBeforeToTime = timeComparator.compare(atTime, toTime) <= 0
            isAfterFromTime && isBeforeToTime
        }
        return searchedInterval != null
    }

    /**
     * Parses an H:mm string such as 9:05 or 17:30 onto today's date in timeZone with seconds
     * zeroed; any parse failure returns null.
     */
    fun getDateTime(fromString: String?, timeZone: DateTimeZone): DateTime? {
        try {
            val dateTimeParser: DateTimeFormatter = DateTimeFormat.forPattern("H:mm").withLocale(Locale.US)
            val parsed = dateTimeParser.parseDateTime(fromString)
            return DateTime(timeZone).withTime(parsed.hourOfDay, parsed.minuteOfHour, 0, 0)
        } catch (ex: Exception) {
            // ignored
            return null
        }
    }
}
