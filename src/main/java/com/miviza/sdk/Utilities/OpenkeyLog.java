/*
 * Static logging entry points with empty bodies, so every call produces no output whatever isPrint
 * holds.
 */
package com.miviza.sdk.Utilities;

public final class OpenkeyLog {

    public static boolean isPrint = true;
    private static String defaultTag = "OpenkeyGuest";

    public static void d(String msg) {
    }

    public static void i(String msg) {
    }

    public static void w(String msg) {
    }

    public static void e(String msg) {
    }
}
