// Stand-in for an internal class of Google Play services measurement (not served): its protobuf varint-size
// helper, which the app's helper functions call.
package com.google.android.gms.internal.measurement;

public final class zzlm {
  /** Bytes that value takes as an unsigned varint: 1 for 0..127, up to 5. */
  public static int zzz(int value) {
    int size = 1;
    while ((value & ~0x7F) != 0) {
      size++;
      value >>>= 7;
    }
    return size;
  }
}
