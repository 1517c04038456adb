/*
 * Callback through which a descriptor operation on a peripheral reports its GATT result.
 */
package com.brivono.fs.trframework;

import android.bluetooth.BluetoothGattDescriptor;

interface DescriptorCallback {
    void onDescriptorEvent(UUPeripheral peripheral, BluetoothGattDescriptor descriptor, GattResult gattResult);
}
