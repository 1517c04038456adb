// Stand-in for Firebase Remote Config's ConfigRealtimeHttpClient (Firebase is not served; no realtime
// connection is made): the continuation that the app's dispatcher calls hands the finished task on unchanged.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;

public class ConfigRealtimeHttpClient {
  public static Task<?> a(ConfigRealtimeHttpClient client, Task<Void> installationTask, Task<?> task) {
    return task;
  }
}
