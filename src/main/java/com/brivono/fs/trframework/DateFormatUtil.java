package com.brivono.fs.trframework;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

abstract class DateFormatUtil {
    /**
     * millis is epoch milliseconds and must be non-null, because unboxing a null throws. Locale.US
     * fixes digits and names, and timeZone sets the wall time shown.
     */
    public static String formatDate(Long millis, String pattern, TimeZone timeZone) {
        Date date = new Date(millis);
        DateFormat dateFormat = new SimpleDateFormat(pattern, Locale.US);
        dateFormat.setTimeZone(timeZone);
        return dateFormat.format(date);
    }
}
