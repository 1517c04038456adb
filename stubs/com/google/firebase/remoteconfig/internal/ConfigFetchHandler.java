// Stand-in for Firebase Remote Config's ConfigFetchHandler (Firebase is not served; no config is fetched):
// the fetch continuations that the app's dispatcher calls hand the finished task on unchanged.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import java.util.Date;
import java.util.Map;

public class ConfigFetchHandler {
  /** Continuation of a fetch that waited for the installation id and token tasks. */
  public static Task<?> a(ConfigFetchHandler handler, Task<?> installationIdTask, Task<?> installationTokenTask, Date fetchTime,
      Map<String, String> customHeaders, Task<?> task) {
    return task;
  }

  /** Continuation of a fetch started at fetchTime. */
  public static Task<?> c(ConfigFetchHandler handler, Date fetchTime, Task<?> task) {
    return task;
  }

  /** Continuation of a fetch with custom headers. */
  public static Task<?> d(ConfigFetchHandler handler, Map<String, String> customHeaders, Task<?> task) {
    return task;
  }
}
