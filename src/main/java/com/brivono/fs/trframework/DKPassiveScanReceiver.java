package com.brivono.fs.trframework;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * A default, overridable BroadcastReceiver for processing scan events sent from a BroadcastReceiver and running the DKFramework internally.
 */
public class DKPassiveScanReceiver extends BluetoothScanReceiver {
    /**
     * Uses the scanner of the running framework instance. When there is no instance, or the lookup
     * throws, this returns null and sends a local NEED_FRAMEWORK_INSTANCE broadcast so the app can
     * start the framework. Failures while broadcasting are swallowed.
     */
    @Override
    public final BluetoothPeripheralScanner createScanCallback(Context context) {
        BluetoothPeripheralScanner scanCallback = null;
        try {
            TRFramework instance = TRFramework.instance;
            scanCallback = instance != null ? instance.frameworkImpl.peripheralScanner : null;
        } catch (Exception ex) { }

        if (scanCallback == null) {
            try {
                // No scanner is available from a framework instance.
                // We tell the application that we need the framework to be running.
                Intent notifyIntent = new Intent("com.onity.directkey.framework.notification.NEED_FRAMEWORK_INSTANCE");
                LocalBroadcastManager.getInstance(context).sendBroadcast(notifyIntent);
            } catch (Exception ex) {}
        }
        return scanCallback;
    }
}
