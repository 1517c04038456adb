/*
 * Builds a peripheral object from a scanned device, its RSSI and scan record.
 */
package com.brivono.fs.trframework;

import android.bluetooth.BluetoothDevice;

interface PeripheralFactory<T extends UUPeripheral> {
    UUPeripheral create(BluetoothDevice device, int rssi, byte[] scanRecord);
}
