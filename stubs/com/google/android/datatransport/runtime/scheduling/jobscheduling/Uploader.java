// Stand-in for Firebase datatransport's Uploader (Firebase is not served): the stores the app's dispatcher
// reaches through it.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

public class Uploader {
  public final SQLiteEventStore eventStore;
  public final ClientHealthMetricsStore clientHealthMetricsStore;

  public Uploader(SQLiteEventStore eventStore) {
    this.eventStore = eventStore;
    this.clientHealthMetricsStore = eventStore;
  }
}
