package com.brivono.fs.trframework;

/**
 * The framework's log level, which the callers read before they log; the class is also the
 * lock they hold while doing it.
 */
final class AppConstants {
    public static int logLevel;

    private AppConstants() {
    }
}
