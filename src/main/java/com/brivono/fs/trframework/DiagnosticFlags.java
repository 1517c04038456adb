package com.brivono.fs.trframework;

/**
 * Log levels of the framework's diagnostics (scans and the peripheral cache), read before they
 * log; the class is also the lock held while doing it.
 */
final class DiagnosticFlags {
    public static int logLevel;
    public static int FLAG;

    private DiagnosticFlags() {
    }
}
