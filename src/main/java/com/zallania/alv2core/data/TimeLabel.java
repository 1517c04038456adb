/*
 * Pairs a label with a time and renders them as minutes, seconds and milliseconds, dropping hours
 * and date; 5 min 7.042 s with label start gives 05:07.042 start.
 */
package com.zallania.alv2core.data;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeLabel {
    public String label;
    public Date time;

    @Override
    public final String toString() {
        Calendar cal = Calendar.getInstance();
        cal.setTime(time);
        return String.format(
                Locale.JAPANESE,
                "%02d:%02d.%03d %s",
                cal.get(Calendar.MINUTE),
                cal.get(Calendar.SECOND),
                cal.get(Calendar.MILLISECOND),
                label
        );
    }
}
