// Stand-in for an internal class of the reCAPTCHA SDK (not served): its protobuf varint-size helper, which
// the app's helper functions call.
package com.google.android.recaptcha.internal;

public final class zzaeo {
  /** Bytes that value takes as an unsigned varint: 1 for 0..127, up to 5. */
  public static int zzx(int value) {
    int size = 1;
    while ((value & ~0x7F) != 0) {
      size++;
      value >>>= 7;
    }
    return size;
  }
}
