/*
 * Sorts per-day notification groups with the most recent day first.
 */
package com.obvavan.mobile.features.residence.notificationCenter.domain

import com.obvavan.mobile.features.residence.adapter.UiResiNotificationsPerDay

public class PerDayDateTimeDescendingComparator : Comparator<UiResiNotificationsPerDay> {
  /**
   * Comparing b's dateTime before a's reverses the natural order: when a is earlier, the result is
   * positive, so b comes first.
   */
  public override fun compare(a: UiResiNotificationsPerDay, b: UiResiNotificationsPerDay): Int = compareValues((b as UiResiNotificationsPerDay).dateTime, (a as UiResiNotificationsPerDay).dateTime)
}
