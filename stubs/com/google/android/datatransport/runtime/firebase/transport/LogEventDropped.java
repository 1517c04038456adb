// Stand-in for Firebase datatransport's LogEventDropped (Firebase is not served): the drop reason the app's
// dispatcher records.
package com.google.android.datatransport.runtime.firebase.transport;

public final class LogEventDropped {
  public enum Reason {
    INVALID_PAYLOD
  }
}
