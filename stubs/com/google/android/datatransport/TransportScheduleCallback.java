// Stand-in for Firebase datatransport's TransportScheduleCallback (Firebase is not served): told when an
// event was scheduled; the exception is null on success.
package com.google.android.datatransport;

public interface TransportScheduleCallback {
  void onSchedule(Exception error);
}
