package com.ixdarex.android.apps.mobilevalethelper.utils;

import com.ixdarex.android.apps.mobilevalethelper.object.OrderHistoryItem;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Locale;

/**
 * comparing the Cart Order History Item by date, newest first;
 */
public class OrderHistoryDateTimeComparator implements Comparator<OrderHistoryItem> {
    @Override
    public int compare(OrderHistoryItem lhs, OrderHistoryItem rhs)
    {
        // A null or unparseable date compares equal to anything, so such orders keep no defined
        // position.
        if(lhs.createdDateTimeUtc == null || rhs.createdDateTimeUtc == null) {
            return 0;
        } else {
            final String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS";

            // Although the field is named UTC, the pattern has no zone, so the value is parsed in
            // the device's default time zone.
            DateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT, Locale.getDefault());
            long lhsTime;
            long rhsTime;
            try {
                lhsTime = dateFormat.parse(lhs.createdDateTimeUtc).getTime();
                rhsTime = dateFormat.parse(rhs.createdDateTimeUtc).getTime();
            } catch (ParseException e) {
                return 0;
            }

            // An earlier lhs returns 1, which puts the most recent order first.
            return lhsTime <= rhsTime ? 1 : -1;
        }
    }
}
