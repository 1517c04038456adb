/*
 * Reports whether the app seems to run on an emulator by matching fixed prefixes and substrings
 * against the static Build properties. Its one static method reads no other state and needs no
 * setup, so it can be called at any time. The result depends only on build strings, so a real
 * device whose build values happen to match is also reported as an emulator.
 */
package com.telmerex.mobile.sdk.core;

import android.os.Build;

/**
 * Being abstract, the class cannot be instantiated; callers use only the static method.
 */
public abstract class EmulatorDetector {

    /**
     * The clauses are joined by short-circuit OR, so the first match returns true. The first
     * clause needs both BRAND and DEVICE to match, while every other clause stands alone.
     */
    public static final boolean isEmulator() {
        return (
                (// typical start of emulator bit strings
                        Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")) // detection by hardware characteristics
                        || Build.FINGERPRINT.startsWith("generic")
                        || Build.FINGERPRINT.startsWith("unknown")
                        || Build.HARDWARE.contains("goldfish")
                        || Build.HARDWARE.contains("ranchu")
                        || Build.MODEL.contains("google_sdk")
                        || Build.MODEL.contains("Emulator")
                        || Build.MODEL.contains("Android SDK built for x86")
                        || Build.MANUFACTURER.contains("Genymotion")
                        // emulator specific build properties whose presence is indicative of emulator
                        || Build.PRODUCT.contains("sdk_google")
                        || Build.PRODUCT.contains("google_sdk")
                        || Build.PRODUCT.contains("sdk")
                        || Build.PRODUCT.contains("sdk_x86")
                        || Build.PRODUCT.contains("sdk_gphone64_arm64")
                        || Build.PRODUCT.contains("vbox86p")
                        || Build.PRODUCT.contains("emulator")
                        || Build.PRODUCT.contains("simulator")
        );
    }
}
