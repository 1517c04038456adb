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
        // Orders with a null date sort last, after orders with an unparseable date, which sort
        // after all dated orders.
        if(lhs.createdDateTimeUtc == null || rhs.createdDateTimeUtc == null) {
            return lhs.createdDateTimeUtc == null ? (rhs.createdDateTimeUtc == null ? 0 : 1) : -1;
        } else {
            final String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS";

            // Although the field is named UTC, the pattern has no zone, so the value is parsed in
            // the device's default time zone.
            DateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT, Locale.getDefault());
            long lhsTime;
            long rhsTime;
            try {
                lhsTime = dateFormat.parse(lhs.createdDateTimeUtc).getTime();
            } catch (ParseException e) {
                lhsTime = Long.MIN_VALUE;
            }
            try {
                rhsTime = dateFormat.parse(rhs.createdDateTimeUtc).getTime();
            } catch (ParseException e) {
                rhsTime = Long.MIN_VALUE;
            }

            // An earlier lhs returns 1, which puts the most recent order first.
            return Long.compare(rhsTime, lhsTime);
        }
    }
}
