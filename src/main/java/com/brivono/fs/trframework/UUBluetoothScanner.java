package com.brivono.fs.trframework;

import android.app.PendingIntent;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.os.Handler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

/**
 * A BLE scanner that takes results from both the legacy LeScanCallback and the BluetoothLeScanner
 * API. Each result is posted to a handler, filtered, then passed to the listener.
 */
@SuppressWarnings({"deprecation", "ConstantConditions"})
class UUBluetoothScanner implements BluetoothAdapter.LeScanCallback {

    // region Inner Types

    public static class DefaultPeripheralCreator implements PeripheralCreator
    {
        /**
         * Creates a type instance.
         * @param bluetoothDevice
         *     The {@link BluetoothDevice} represented by the advertisement data.
         * @param rssi
         *     The RSSI value from the advertisement data.
         * @param scanRecordData
         *     The buffer of scan data returned in the advertisement.  Value may
         *     be {@code null}.
         * @return peripheral
         */
        @Override
        public UUPeripheral create(BluetoothDevice bluetoothDevice, int rssi, byte[] scanRecordData) {
            return new UUPeripheral(bluetoothDevice, rssi, scanRecordData);
        }
    }

    // Has no methods. notifyListener casts it to ScanListener, so a listener that is not also a
    // ScanListener receives nothing.
    public interface Listener {

    }

    // endregion

    /**
     * The {@link BluetoothAdapter} instance.
     */
    public BluetoothAdapter bluetoothAdapter;

    /**
     * A list of filters that will be applied to all discovered Bluetooth advertisements.
     */
    public ArrayList<UUPeripheralFilter> filters;

    /**
     * The peripheral creator.
     */
    public PeripheralCreator peripheralCreator;

    /**
     * The listener notified of discovered peripherals.
     */
    public Listener listener;

    /**
     * A cache of addresses that should be ignored.
     */
    public final HashMap<String, Boolean> ignoredAddresses = new HashMap<>();

    /**
     * The pending intent of an active scan, if any.
     */
    public PendingIntent pendingIntent;

    /**
     * An instance of the {@link BluetoothLeScanner} class is used to perform scans for Bluetooth LE devices.
     */
    public BluetoothLeScanner leScanner;

    /**
     * A callback handler that is notified when a Bluetooth LE device has been successfully scanned.
     */
    public ScanCallback scanCallback;

    /**
     * The holder for the handler that scan events are posted to.
     */
    public final HandlerHolder handlerHolder;

    // bluetoothAdapter stays null when the Bluetooth service is unavailable. StartScanTask then
    // throws inside its try block and no scan starts.
    public UUBluetoothScanner(Context context) {
        BluetoothManager bluetoothManager = (BluetoothManager)context.getSystemService(Context.BLUETOOTH_SERVICE);
        if (bluetoothManager != null) {
            this.bluetoothAdapter = bluetoothManager.getAdapter();
        }
        this.handlerHolder = new HandlerHolder("UUBluetoothScanner");
    }

    // A null device counts as ignored.
    public final synchronized boolean isIgnored(BluetoothDevice device) {
        return device == null || ignoredAddresses.containsKey(device.getAddress());
    }

    @Override
    public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
        // Read once so the posted task carries the listener seen here, even if stopScanning clears
        // the field meanwhile.
        Listener localListener = listener;
        try {
            // An event is dropped when neither a listener nor a pending intent is set, or when its
            // address is ignored.
            if ((localListener != null || pendingIntent != null) && !isIgnored(device)) {
                LeScanTask task = new LeScanTask(this, device, rssi, scanRecord, localListener);
                Handler handler = this.handlerHolder.handler;
                // With no handler, the event is dropped.
                if (handler != null) {
                    handler.post(task);
                }
            }
        }
        catch (Exception ignored) {
            synchronized (UUBluetoothScanner.class) {
                return;
            }
        }
    }

    // Stops the legacy scan, the callback scan and the pending-intent scan, each in its own try so
    // one failure does not skip the rest. pendingIntent and listener are cleared in every case.
    public final void stopScanning() {
        try {
            if (bluetoothAdapter != null)
            {
                bluetoothAdapter.stopLeScan(this);
            }
        } catch (Exception ignored) {
            synchronized (UUBluetoothScanner.class) {
            }
        }
        stopLeScanner();
        try {
            if (leScanner != null && pendingIntent != null) {
                leScanner.stopScan(pendingIntent);
            }
        } catch (Exception ignored) {
            synchronized (UUBluetoothScanner.class) {
            }
        } finally {
            pendingIntent = null;
        }
        listener = null;
    }

    public final void stopLeScanner()
    {
        try {
            if (leScanner != null && scanCallback != null) {
                leScanner.stopScan(scanCallback);
            }
        }
        catch (Exception ignored) {
            synchronized (UUBluetoothScanner.class) {
            }
        }
        finally {
            // Cleared even on failure, so StartScanTask always builds a new callback bound to the
            // current listener.
            scanCallback = null;
        }
    }

    // The first filter returning IgnoreOnce or IgnoreForever rejects the peripheral. IgnoreForever
    // also records the address, so later events are dropped before posting until the next scan
    // start clears the cache. With no filters, everything passes.
    public static boolean passesFilters(UUBluetoothScanner scanner, UUPeripheral peripheral) {
        if (scanner.filters != null) {
            for (UUPeripheralFilter filter : scanner.filters) {
                UUPeripheralFilter.Result result = filter.evaluate(peripheral);
                if (result == UUPeripheralFilter.Result.IgnoreForever) {
                    BluetoothDevice device = peripheral.bluetoothDevice;
                    synchronized (scanner) {
                        scanner.ignoredAddresses.put(device.getAddress(), true);
                    }
                    return false;
                }
                if (result == UUPeripheralFilter.Result.IgnoreOnce) {
                    return false;
                }
            }
        }
        return true;
    }

    public static void notifyListener(UUBluetoothScanner scanner, UUPeripheral peripheral, Listener listener) {
        // Scanning stopped after this event was posted, so any remaining scan is stopped instead
        // of delivering.
        if (scanner.listener == null && scanner.pendingIntent == null) {
            Objects.toString(peripheral);
            scanner.stopScanning();
            return;
        }
        Objects.toString(peripheral);
        // Uses the listener captured when the event arrived, not the current field.
        if (listener == null || peripheral == null) {
            return;
        }
        try {
            // A failed cast or listener exception is swallowed here.
            ScanListener scanListener = (ScanListener) listener;
            scanListener.onPeripheralFound((ScannedPeripheral) peripheral, true);
        } catch (Exception ignored) {
            synchronized (UUBluetoothScanner.class) {
            }
        }
    }

    public final void handleScanResult(ScanResult result, Listener listener) {
        try {
            // Checks the current listener field but forwards the callback's captured listener.
            if ((this.listener != null || pendingIntent != null) && result != null && !isIgnored(result.getDevice())) {
                ScanResultTask task = new ScanResultTask(this, result, listener);
                Handler handler = handlerHolder.handler;
                if (handler != null) {
                    handler.post(task);
                }
            }
        }
        catch (Exception ignored) {
            synchronized (UUBluetoothScanner.class) {
            }
        }
    }
}
