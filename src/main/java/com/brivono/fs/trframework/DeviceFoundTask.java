/*
 * Turns one raw scan hit into a peripheral, using the device, its signal strength and its
 * advertisement bytes. The peripheral is reported to the listener only if it passes the scanner's
 * filters.
 */
package com.brivono.fs.trframework;

import android.bluetooth.BluetoothDevice;

public final class DeviceFoundTask implements Runnable {
    public final BluetoothPeripheralScanner.ScanListener callback;
    public final BluetoothPeripheralScanner scanner;
    public final BluetoothDevice device;
    public final int rssi;
    public final byte[] scanRecord;

    public DeviceFoundTask(BluetoothPeripheralScanner bluetoothPeripheralScanner, BluetoothDevice bluetoothDevice, int i, byte[] bArr, DiscoveryController discoveryController) {
        this.scanner = bluetoothPeripheralScanner;
        this.device = bluetoothDevice;
        this.rssi = i;
        this.scanRecord = bArr;
        this.callback = discoveryController;
    }

    @Override // java.lang.Runnable
    public final void run() {
        BluetoothPeripheralScanner bluetoothPeripheralScanner = this.scanner;
        BluetoothDevice bluetoothDevice = this.device;
        int i = this.rssi;
        byte[] bArr = this.scanRecord;
        // The factory and filters are read when the task runs, so the ones installed by the latest
        // scan start apply.
        UUPeripheral uUPeripheral = bluetoothPeripheralScanner.peripheralFactory.create(bluetoothDevice, i, bArr);
        if (bluetoothPeripheralScanner.passesFilters(uUPeripheral)) {
            bluetoothPeripheralScanner.notifyPeripheralFound(uUPeripheral, this.callback);
        }
    }
}
