// Stand-in for Firebase datatransport's SynchronizationGuard (Firebase is not served): only the critical-section
// type that the app's dispatcher implements.
package com.google.android.datatransport.runtime.synchronization;

public interface SynchronizationGuard {
  interface CriticalSection<T> {
    T execute();
  }
}
