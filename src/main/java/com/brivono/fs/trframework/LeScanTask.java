/*
 * Runs on the scanner's handler for one legacy LE scan hit: it builds a peripheral from the
 * device, RSSI and raw scan record, then notifies the listener only if the scanner's filters
 * accept it.
 */
package com.brivono.fs.trframework;

import android.bluetooth.BluetoothDevice;

/**
 * The task that handles scanned results.
 */
class LeScanTask implements Runnable {

    public final UUBluetoothScanner scanner;

    public final BluetoothDevice bluetoothDevice;

    public final int rssi;

    public final byte[] scanRecordData;

    public final UUBluetoothScanner.Listener listener;

    public LeScanTask(UUBluetoothScanner scanner, BluetoothDevice bluetoothDevice, int rssi, byte[] scanRecordData, UUBluetoothScanner.Listener listener) {
        this.scanner = scanner;
        this.bluetoothDevice = bluetoothDevice;
        this.rssi = rssi;
        this.scanRecordData = scanRecordData;
        this.listener = listener;
    }

    /**
     * Called when device is scanned
     */
    @Override
    public void run() {
        // The creator is read from the scanner when the task runs, not when it is posted, so a
        // scan restarted in between uses the new creator.
        UUPeripheral peripheral = scanner.peripheralCreator.create(bluetoothDevice, rssi, scanRecordData);
        // An IgnoreForever filter verdict also stores the device address in the scanner's ignore
        // map, so later hits from that device are dropped before any task is posted.
        if (UUBluetoothScanner.passesFilters(scanner, peripheral)) {
            UUBluetoothScanner.notifyListener(scanner, peripheral, listener);
        }
    }
}
