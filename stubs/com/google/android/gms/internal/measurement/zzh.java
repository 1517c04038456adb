// Stand-in for an internal class of Google Play services measurement (not served): the argument-count check
// that the app's helper calls.
package com.google.android.gms.internal.measurement;

import java.util.List;

public final class zzh {
  /** Throws IllegalArgumentException unless args holds exactly count values. */
  public static void zza(String command, int count, List<?> args) {
    if (args.size() != count) {
      throw new IllegalArgumentException(command + " takes " + count + " arguments, got " + args.size());
    }
  }
}
