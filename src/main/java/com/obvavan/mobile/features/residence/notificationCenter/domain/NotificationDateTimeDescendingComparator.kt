/*
 * Sorts notifications newest first.
 */
package com.obvavan.mobile.features.residence.notificationCenter.domain

import com.obvavan.mobile.features.residence.adapter.UiResiNotification

public class NotificationDateTimeDescendingComparator : Comparator<UiResiNotification> {
  /**
   * The arguments are swapped, so a later timestamp yields a negative result and sorts earlier.
   */
  public override fun compare(a: UiResiNotification, b: UiResiNotification): Int = compareValues(b.timestamp, a.timestamp)
}
