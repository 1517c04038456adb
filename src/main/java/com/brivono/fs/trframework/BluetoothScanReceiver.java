/*
 * Handles broadcasts that deliver Bluetooth LE scan results through a PendingIntent. When the
 * intent carries a callback type, a subclass supplies the scanner object through
 * createScanCallback. Each scan result in the intent is then passed to that scanner's
 * dispatchScanResult together with its scanListener. If the subclass returns null, the receiver
 * instead stops the scan bound to this receiver's PendingIntent. Any exception raised while
 * handling the intent is caught and not rethrown.
 */
package com.brivono.fs.trframework;

import android.annotation.TargetApi;
import android.app.PendingIntent;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanResult;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

/** package-private */ @TargetApi(26)
abstract class BluetoothScanReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            toString();
            int logLevel = DiagnosticFlags.FLAG;
            // A default of -1 marks the extra as absent, so only intents that carry a callback
            // type are treated as result deliveries.
            int callbackType = intent.getIntExtra("android.bluetooth.le.extra.CALLBACK_TYPE", -1);
            if (callbackType != -1) {
                final ArrayList<ScanResult> scanResults =
                        intent.getParcelableArrayListExtra("android.bluetooth.le.extra.LIST_SCAN_RESULT");

                BluetoothPeripheralScanner bluetoothPeripheralScanner =
                        createScanCallback(context);
                // With no scanner from the subclass, the results are not dispatched and the else
                // branch stops the scan instead.
                if (bluetoothPeripheralScanner != null) {
                    // A callback-type intent may carry no result list, and then nothing is
                    // dispatched.
                    if (scanResults != null) {
                        for (ScanResult result : scanResults) {
                            bluetoothPeripheralScanner.dispatchScanResult(result, bluetoothPeripheralScanner.scanListener);
                        }
                    }
                } else {
                    try {
                        BluetoothManager bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
                        if (bluetoothManager != null) {
                            BluetoothAdapter adapter = bluetoothManager.getAdapter();
                            if (adapter != null) {
                                BluetoothLeScanner scanner = adapter.getBluetoothLeScanner();
                                if (scanner != null) {
                                    Class<?> broadcastReceiverClass = getClass();

                                    // stopScan identifies the scan by its PendingIntent, so the
                                    // receiver class and request code built here must match those
                                    // the scan was registered with for the stop to take effect.
                                    Intent pendingIntent = new Intent(context, broadcastReceiverClass);
                                    pendingIntent.putExtra("UUCoreBluetoothPassiveScan", 95097611);
                                    PendingIntent pendingIntentObj = PendingIntent.getBroadcast(context, 95097611, pendingIntent, 570425344);
                                    scanner.stopScan(pendingIntentObj);
                                }
                            }
                        }
                    } catch (Exception e1) {
                        int errorLogLevel = DiagnosticFlags.FLAG;
                        synchronized (DiagnosticFlags.class) {}
                    }
                }
            }
            int errorCode = intent.getIntExtra("android.bluetooth.le.extra.ERROR_CODE", -1);
            if (errorCode != -1) {
                int errorLogLevel = DiagnosticFlags.FLAG;
            }
        } catch (Exception e2) {
            int errorLogLevel = DiagnosticFlags.FLAG;
            synchronized (DiagnosticFlags.class) {}
        }
    }

    public abstract BluetoothPeripheralScanner createScanCallback(Context context);

    public BluetoothScanReceiver() {}
}
