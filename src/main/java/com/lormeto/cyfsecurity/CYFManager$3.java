/*
 * Delayed task that CYFManager.buildFallbackToken posts to the main handler; it regenerates the
 * token through refreshToken and then releases the manager's one-pending-refresh flag.
 */
package com.lormeto.cyfsecurity;

import app.deviceinfo.StringTable;

import java.util.concurrent.atomic.AtomicBoolean;

import util.Logger2;

class CYFManager$3 implements Runnable {
    public static String logMessage = StringTable.get("");
    public static String logTag = StringTable.get("");
    public final CYFManager manager;

    public CYFManager$3(CYFManager manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        CYFManager manager = this.manager;
        AtomicBoolean refreshQueued = manager.isTokenRefreshQueued;
        try {
            manager.refreshToken();
        } catch (Exception e) {
            Logger2.error(logTag, logMessage, e);
        } finally {
            // Runs whether refreshToken returned or threw; without it buildFallbackToken's
            // compareAndSet(false, true) would never succeed again, and no further refresh would
            // ever be queued.
            refreshQueued.compareAndSet(true, false);
        }
    }
}
