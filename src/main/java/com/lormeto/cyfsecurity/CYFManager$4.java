/*
 * Follow-up task that CYFManager.generateToken queues on its event poster after each token, from
 * both the fresh path and the cached path. When monitoring is enabled it flushes both collectors,
 * starts the encrypt thread on some runs, and then restarts both collectors' sessions through the
 * status reports.
 */
package com.lormeto.cyfsecurity;

import app.deviceinfo.StringTable;

import util.Logger2;

class CYFManager$4 implements Runnable {
    public static String logMessage = StringTable.get("");
    public static String logTag = StringTable.get("");
    public final CYFManager manager;

    public CYFManager$4(CYFManager manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        CYFManager manager = this.manager;
        try {
            if (CYFMonitor.enabled) {
                manager.flushPrimaryCollector();
                manager.flushSecondaryCollector();
                // Re-encrypt the key on every fifth run
                if (++manager.newSessionCount % 5 == 0) {
                    CYFManager.startEncryptThread();
                }
                manager.reportPrimaryStatus();
                manager.reportSecondaryStatus();
            }
        } catch (Exception e) {
            Logger2.error(logTag, logMessage, e);
        }
    }
}
