/*
 * Runnable that asks the shared SensorDataBuilder instance to run decryptN unless the library
 * failed to load, and logs any exception so it does not escape the thread that
 * CYFManager.startDecryptThread starts.
 */
package com.lormeto.cyfsecurity;

import app.deviceinfo.StringTable;

import util.Logger2;

class CYFManager$2 implements Runnable {
    public static String logMessage = StringTable.get("");
    public static String logTag = StringTable.get("");

    @Override
    public final void run() {
        try {
            if (!SensorDataBuilder.loadFailed) {
                SensorDataBuilder.instance.decryptN();
            }
        } catch (Exception e) {
            Logger2.error(logTag, logMessage, e);
        }
    }

    public CYFManager$2() {}
}
