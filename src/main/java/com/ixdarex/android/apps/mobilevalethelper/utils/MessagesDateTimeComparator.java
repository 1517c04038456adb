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
        // A null or unparseable date compares equal to anything, so those messages keep no defined
        // position.
        if(lhs.createDate == null || rhs.createDate == null) {
            return 0;
        } else {
            final String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS";

            // The pattern has no zone, so times are read in the device's default time zone. Text
            // after the milliseconds is ignored.
            DateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT, Locale.getDefault());
            long lhsTime;
            long rhsTime;
            try {
                lhsTime = dateFormat.parse(lhs.createDate).getTime();
                rhsTime = dateFormat.parse(rhs.createDate).getTime();
            } catch (ParseException e) {
                e.printStackTrace();
                return 0;
            }

            // An earlier lhs returns 1, which puts the newer message first.
            return lhsTime < rhsTime ? 1 : (lhsTime == rhsTime ? 0 : -1);
        }
    }
}
