// Stand-in for Firebase's FirebaseCommonRegistrar (Firebase is not served): the four platform values that
// Firebase reports as library versions, read from the given Context.
package com.google.firebase;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

public class FirebaseCommonRegistrar {
  /** The installing store's package name, or "" when unknown. */
  public static String a(Context context) {
    String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
    return installer != null ? installer : "";
  }

  /** The app's target SDK level. */
  public static String b(Context context) {
    return String.valueOf(context.getApplicationInfo().targetSdkVersion);
  }

  /** The device kind: tv, watch, auto, embedded or "" for a phone or tablet. */
  public static String c(Context context) {
    PackageManager pm = context.getPackageManager();
    if (pm.hasSystemFeature(PackageManager.FEATURE_LEANBACK)) return "tv";
    if (pm.hasSystemFeature(PackageManager.FEATURE_WATCH)) return "watch";
    if (pm.hasSystemFeature(PackageManager.FEATURE_AUTOMOTIVE)) return "auto";
    if (pm.hasSystemFeature(PackageManager.FEATURE_EMBEDDED)) return "embedded";
    return "";
  }

  /** The app's minimum SDK level. */
  public static String d(Context context) {
    return Build.VERSION.SDK_INT >= 24 ? String.valueOf(context.getApplicationInfo().minSdkVersion) : "";
  }
}
