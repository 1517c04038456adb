// Stand-in for Firebase datatransport's ClientHealthMetricsStore (Firebase is not served): a marker type;
// SQLiteEventStore is its store.
package com.google.android.datatransport.runtime.scheduling.persistence;

public interface ClientHealthMetricsStore {
}
