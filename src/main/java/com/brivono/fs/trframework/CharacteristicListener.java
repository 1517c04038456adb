/*
 * Callback for a changed value of a peripheral's GATT characteristic, along with its result.
 */
package com.brivono.fs.trframework;

import android.bluetooth.BluetoothGattCharacteristic;

interface CharacteristicListener {
    void onCharacteristicChanged(UUPeripheral peripheral, BluetoothGattCharacteristic characteristic, GattResult result);
}
