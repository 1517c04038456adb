package com.obvavan.mobile.datamodule.utilities;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.Interval;

public abstract class DateUtil {

    public static DateTime getNextSlot(DateTimeZone timeZone, int period, DateTime after) {

        /**
         * First we calculate the minimum start time.
         * We get the current time in the timeZone, add the minimum period, and then snap to the 5th minute.
         */
        final DateTime earliest = new DateTime(timeZone).plusMinutes(period);
        final DateTime snapped = earliest.plusMinutes((int) (Math.ceil((earliest.getMinuteOfHour() + 1) / 5.0) * 5) - earliest.getMinuteOfHour()).withSecondOfMinute(0).withMillisOfSecond(0);
        /**
         * Next, if the given time is later than the proposed slot, the minimum period is added to it instead.
         */
        if (after != null && after.isAfter(snapped.getMillis())) {
            return after.plusMinutes(period);
        }
        return snapped;

    }

    /**
     * Parse a timezone from a string such as "America/New_York".
     *
     * @param tzone a timezone string
     * @return a timezone in the string, or default timezone of the device
     */
    public static DateTimeZone parseZone(String tzone) {
        try {
            return DateTimeZone.forID(tzone);
        } catch (Exception ex) {
            return DateTimeZone.getDefault();
        }
    }

    // does date fall on the same day this date after cropping off the time of the day portion
    public static boolean isSameDay(DateTime date, DateTime thisDate) {
        Interval interval = new Interval(date.withTimeAtStartOfDay(), date.plusDays(1).withTimeAtStartOfDay());
        return interval.contains(thisDate);
    }
}
