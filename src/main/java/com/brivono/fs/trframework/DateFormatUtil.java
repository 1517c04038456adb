package com.brivono.fs.trframework;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

abstract class DateFormatUtil {
    /**
     * l is epoch milliseconds and must be non-null, because unboxing a null throws. Locale.US
     * fixes digits and names, and timeZone sets the wall time shown.
     */
    public static String formatDate(Long l, String string, TimeZone timeZone) {
        Date date = new Date(l);
        DateFormat dateFormat = new SimpleDateFormat(string, Locale.US);
        dateFormat.setTimeZone(timeZone);
        return dateFormat.format(date);
    }
}
