package com.brivono.fs.trframework;

/**
 * The framework's log lock: a caller takes it where it reports an error or a warning, so that
 * such reports from several threads don't interleave.
 */
final class SafeLog {
    private SafeLog() {
    }

    public static synchronized void lockForErrorLog() {
    }

    public static synchronized void lockForWarnLog() {
    }
}
