/*
 * Builds a peripheral from one platform ScanResult, using its device, RSSI and raw advertisement
 * bytes. The peripheral is reported to the listener when the scanner's filters accept it.
 */
package com.brivono.fs.trframework;

import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;

public final class ScanResultTask implements Runnable {
    public final BluetoothPeripheralScanner.ScanListener callback;
    public final BluetoothPeripheralScanner scanner;
    public final ScanResult scanResult;

    public ScanResultTask(BluetoothPeripheralScanner bluetoothPeripheralScanner, ScanResult scanResult, BluetoothPeripheralScanner.ScanListener scanListener) {
        this.scanner = bluetoothPeripheralScanner;
        this.scanResult = scanResult;
        this.callback = scanListener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        BluetoothPeripheralScanner bluetoothPeripheralScanner = this.scanner;
        ScanRecord scanRecord = this.scanResult.getScanRecord();
        // A result without a scan record hands null bytes to the factory instead of failing.
        UUPeripheral uUPeripheral = bluetoothPeripheralScanner.peripheralFactory.create(this.scanResult.getDevice(), this.scanResult.getRssi(), scanRecord != null ? scanRecord.getBytes() : null);
        if (bluetoothPeripheralScanner.passesFilters(uUPeripheral)) {
            bluetoothPeripheralScanner.notifyPeripheralFound(uUPeripheral, this.callback);
        }
    }
}
