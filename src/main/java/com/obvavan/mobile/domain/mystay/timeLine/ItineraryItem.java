/*
 * Contract for timeline entries: a timestamp, its display text, and whether the entry is upcoming
 * relative to a supplied current time.
 */
package com.obvavan.mobile.domain.mystay.timeLine;

import org.joda.time.DateTime;

public interface ItineraryItem {

    DateTime getDateTime();

    String displayDate();

    boolean isUpcoming(DateTime currentDateTime);
}
