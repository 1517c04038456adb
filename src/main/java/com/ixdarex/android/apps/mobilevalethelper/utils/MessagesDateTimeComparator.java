package com.ixdarex.android.apps.mobilevalethelper.utils;

import com.ixdarex.android.apps.mobilevalethelper.object.HotelMessage;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Locale;

/**
 * comparing the Hotel Messages by date, newest first;
 */
public class MessagesDateTimeComparator implements Comparator<HotelMessage> {
    @Override
    public int compare(HotelMessage lhs, HotelMessage rhs)
    {
        // Messages with a null date sort last, after messages with an unparseable date, which sort
        // after all dated messages.
        if(lhs.createDate == null || rhs.createDate == null) {
            return lhs.createDate == null ? (rhs.createDate == null ? 0 : 1) : -1;
        } else {
            final String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS";

            // The pattern has no zone, so times are read in the device's default time zone. Text
            // after the milliseconds is ignored.
            DateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT, Locale.getDefault());
            long lhsTime;
            long rhsTime;
            try {
                lhsTime = dateFormat.parse(lhs.createDate).getTime();
            } catch (ParseException e) {
                lhsTime = Long.MIN_VALUE;
            }
            try {
                rhsTime = dateFormat.parse(rhs.createDate).getTime();
            } catch (ParseException e) {
                rhsTime = Long.MIN_VALUE;
            }

            // An earlier lhs returns 1, which puts the newer message first.
            return Long.compare(rhsTime, lhsTime);
        }
    }
}
