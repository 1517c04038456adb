// Stand-in for an internal class of Google Play services measurement (not served): a component whose log
// the app's helpers write to, at info (zzb) and error (zze) level, through android.util.Log.
package com.google.android.gms.measurement.internal;

import android.util.Log;

public class zzic {
  private final Logger logger = new Logger();

  public Logger zzaV() {
    return logger;
  }

  public static final class Logger {
    public Channel zzb() {
      return new Channel(Log.INFO);
    }

    public Channel zze() {
      return new Channel(Log.ERROR);
    }
  }

  public static final class Channel {
    private final int priority;

    Channel(int priority) {
      this.priority = priority;
    }

    public void zza(String message) {
      Log.println(priority, "Measurement", message);
    }
  }
}
