package com.ixdarex.android.apps.mobilevalethelper.utils;

import android.util.Log;

/**
 * The SDK's logging: debug and info lines go to logcat only while {@link #enabled} is set; errors
 * always do.
 */
public class DebugLog {

    public static boolean enabled = false;

    public static void d(String tag, String message) {
        if (enabled) Log.d(tag, String.valueOf(message));
    }

    public static void i(String tag, String message) {
        if (enabled) Log.i(tag, String.valueOf(message));
    }

    public static void e(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }
}
