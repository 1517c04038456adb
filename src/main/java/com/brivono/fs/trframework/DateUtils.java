package com.brivono.fs.trframework;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

@SuppressWarnings({"deprecation", "WeakerAccess"})
abstract class DateUtils {

    /**
     * Formats a given GregorianCalendar as an ISO-8601 timestamp, yyyy-MM-ddTHH:mm:ss.SSS
     *
     * @param calendar The GregorianCalendar to process.
     * @return The ISO-8601 timestamp.
     * @throws IllegalArgumentException If a date part is out of bounds.
     */
    public static String formatIso8601(GregorianCalendar calendar) {
        StringBuffer sb;
        int year;
        int month;
        int day;
        int hours;
        int minutes;
        int seconds;
        int millis;

        year = calendar.get(GregorianCalendar.YEAR);
        // Calendar MONTH is zero-based, so add 1 to get the 1-12 month the range check and output
        // expect.
        month = calendar.get(GregorianCalendar.MONTH) + 1;
        day = calendar.get(GregorianCalendar.DATE);
        hours = calendar.get(GregorianCalendar.HOUR_OF_DAY);
        minutes = calendar.get(GregorianCalendar.MINUTE);
        seconds = calendar.get(GregorianCalendar.SECOND);
        millis = calendar.get(GregorianCalendar.MILLISECOND);
        // Throws before anything is built, so an out-of-range year such as 0 or 10000 never yields
        // a string. The output has no trailing 'Z', unlike the pattern used by parseIso8601.
        validateDateParts(year, month, day, hours, minutes, seconds);
        sb = new StringBuffer();
        sb.append(HexUtils2.padIntLeft(year, 4)).append('-').append(HexUtils2.padIntLeft(month, 2)).append('-').append(HexUtils2.padIntLeft(day, 2))
                .append('T').append(HexUtils2.padIntLeft(hours, 2)).append(':').append(HexUtils2.padIntLeft(minutes, 2)).append(':').append(HexUtils2.padIntLeft(seconds, 2)).
                append('.').append(HexUtils2.padIntLeft(millis, 3));
        return sb.toString();
    }

    /**
     * Parses an ISO-8601 timestamp in the format yyyy-MM-ddTHH:mm:ss.SSSZ as UTC.
     *
     * @param iso8601 The ISO-8601 timestamp to process.
     * @return A Java Date object representing the ISO-8601 timestamp, or null if it is null or can't be parsed.
     */
    public static Date parseIso8601(String iso8601) {
        TimeZone regularUTC;
        SimpleDateFormat isoFormatter;

        // Init.
        regularUTC = TimeZone.getTimeZone("UTC");

        // Parse.
        try {
            if(iso8601 != null) {
                // SimpleDateFormat is not thread-safe, so a new instance is made per call.
                // Locale.US keeps the digits ASCII whatever the device locale.
                isoFormatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
                isoFormatter.setTimeZone(regularUTC);
                // The calendar is replaced with a UTC one, so parsing never depends on the device
                // time zone.
                isoFormatter.setCalendar(new GregorianCalendar(regularUTC, Locale.US));
                // A literal 'Z' is required. SSS takes the whole digit run as milliseconds, so
                // ".123456Z" would add 123456 ms; callers trim with normalizeMillis first.
                return isoFormatter.parse(iso8601);
            }
        }
        catch(Exception ex) {}

        // Null input and any parse failure both end here as null.
        return null;
    }

    /**
     * Validates date parts for being in range.
     *
     * @param year     The year part.
     * @param month    The month part (1-12).
     * @param day      The day part.
     * @param hours    The hours part (0-23).
     * @param minutes  The minutes part (0-59).
     * @param seconds  The seconds part (0-59, or -1 to disable seconds validation).
     */
    public static void validateDateParts(int year, int month, int day, int hours, int minutes, int seconds) {
        if(year < 1 || year > 9999) { throw new IllegalArgumentException("year is out of bounds"); }
        if(month < 1 || month > 12) { throw new IllegalArgumentException("month is out of bounds"); }
        // Day is only checked against 1-31, not against the month's real length.
        if(day < 1 || day > 31) { throw new IllegalArgumentException("day is out of bounds"); }
        if(hours < 0 || hours > 23) { throw new IllegalArgumentException("hour is out of bounds"); }
        if(minutes < 0 || minutes > 59) { throw new IllegalArgumentException("minute is out of bounds"); }
        // -1 skips the seconds check, for callers that have no seconds part.
        if(seconds != -1) { if(seconds < 0 || seconds > 59) { throw new IllegalArgumentException("second is out of bounds"); } }
    }

    /**
     * Converts a timestamp in unix milliseconds to an ISO-8601 timestamp.
     *
     * @param unixMillisecondsUTC The unix milliseconds to convert, considered as UTC.
     * @return The ISO-8601 representation, in the format yyyy-MM-ddTHH:mm:ss.SSSZ, or null if the value is null.
     */
    public static String formatTimestamp(Long unixMillisecondsUTC) {
        TimeZone regularUTC;
        SimpleDateFormat isoFormatter;
        Date utcDate;

        // Init.
        regularUTC = TimeZone.getTimeZone("UTC");

        // Format.
        if(unixMillisecondsUTC != null) {
            utcDate = new Date(unixMillisecondsUTC);
            isoFormatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
            isoFormatter.setTimeZone(regularUTC);
            isoFormatter.setCalendar(new GregorianCalendar(regularUTC, Locale.US));
            return isoFormatter.format(utcDate);
        }
        else { return null; }
    }

    /**
     * A util routine for normalizing millis in ISO-8601 date strings.
     *
     * @param iso8601 The ISO-8601 string with any number of millis digits.
     * @return An ISO-8601 string with exactly 3 millis digits.
     */
    public static String normalizeMillis(String iso8601) {
        try {
            final String original;
            int dot;
            String millis;
            original = iso8601;
            iso8601 = null;

            // Only the first '.' is used, so the time part must be the only place a dot appears.
            dot = original.indexOf(".");
            if(dot != -1) {
                iso8601 = original.substring(0, dot);
                millis = original.substring(dot + 1);
                // Needs at least 3 digits plus 'Z': ".123456Z" becomes ".123Z" by truncation, not
                // rounding. ".12Z" or a missing 'Z' is returned unchanged.
                if(millis.endsWith("Z") && millis.length() >= 4) { iso8601 += "." + millis.substring(0, 3) + "Z"; }
                else { iso8601 = original; }
            }
            else { iso8601 = original; }
            return iso8601;
        }
        catch(Exception saferecover) {
            // A null input throws at indexOf and lands here with iso8601 already null, so null in
            // gives null out.
            SafeLog.lockForWarnLog();
            return iso8601;
        }
    }

    /**
     * Returns 2000-01-01 00:00:00.000 in the default time zone.
     *
     * @return The timestamp in unix milliseconds.
     */
    public static long defaultTimestamp() {
        // Starts from the current time in the default zone, so every field down to MILLISECOND
        // must be overwritten. The result depends on the device time zone.
        GregorianCalendar dffltCal = new GregorianCalendar();
        dffltCal.set(GregorianCalendar.YEAR, 2000);
        dffltCal.set(GregorianCalendar.MONTH, 0);
        dffltCal.set(GregorianCalendar.DAY_OF_MONTH, 1);
        dffltCal.set(GregorianCalendar.HOUR_OF_DAY, 0);
        dffltCal.set(GregorianCalendar.MINUTE, 0);
        dffltCal.set(GregorianCalendar.SECOND, 0);
        dffltCal.set(GregorianCalendar.MILLISECOND, 0);
        return dffltCal.getTime().getTime();
    }

    /**
     * Formats unix milliseconds representing UTC time into ISO-8601 format.
     *
     * @param unixMillisUTC The unix milliseconds to format as ISO-8601, in UTC.
     * @return The ISO-8601 representation of the given UTC time.
     */
    public static String formatTimestampMillis(long unixMillisUTC) {
        GregorianCalendar utcCal;
        utcCal = new GregorianCalendar();
        // Fields are read in UTC, so the output shows UTC wall time, but without the 'Z' suffix.
        utcCal.setTimeZone(TimeZone.getTimeZone("UTC"));
        utcCal.setTime(new Date(unixMillisUTC));
        return formatIso8601(utcCal);
    }

    /**
     * Convert y/m/d h:m representing UTC time into unix milliseconds.
     *
     * @param y The 4 digit year.
     * @param m The month (1-12).
     * @param d The day (1-31).
     * @param h The hour.
     * @param n The minute.
     * @return The date representing the given UTC time in unix milliseconds.
     */
    public static long toUtcMillis(int y, int m, int d, int h, int n) {
        GregorianCalendar utcCal;

        utcCal = new GregorianCalendar();
        // The time zone must be set before the fields so that they are read as UTC.
        utcCal.setTimeZone(TimeZone.getTimeZone("UTC"));
        utcCal.set(GregorianCalendar.YEAR, y);
        // Converts the 1-12 month to Calendar's zero-based month. The calendar is lenient, so m =
        // 13 rolls into January of the next year.
        utcCal.set(GregorianCalendar.MONTH, m - 1);
        utcCal.set(GregorianCalendar.DAY_OF_MONTH, d);
        utcCal.set(GregorianCalendar.HOUR_OF_DAY, h);
        utcCal.set(GregorianCalendar.MINUTE, n);
        // The calendar starts at the current time, so without these resets the seconds and millis
        // of "now" would leak into the result.
        utcCal.set(GregorianCalendar.SECOND, 0);
        utcCal.set(GregorianCalendar.MILLISECOND, 0);

        return utcCal.getTime().getTime();
    }
}
