/*
 * Supplies the GATT connect step for the base connector. It passes its application context and the
 * auto-connect and transport choices from its connection settings to Android's connectGatt.
 */
package com.assaabloy.mobilekeys.api.ble.gatt.connect

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.content.Context
import com.assaabloy.mobilekeys.api.ble.connection2.BleConnectionConfig
import com.assaabloy.mobilekeys.api.ble.gatt.connection.client.base.BaseGattConnector
import com.assaabloy.mobilekeys.api.ble.connection.BleConnectionOptions
import com.assaabloy.mobilekeys.api.internal.handler.InternalContext
import java.util.UUID

open class BleGattConnector(
    context: Context,
    handler: InternalContext,
    characteristicMap: Map<UUID, UUID>,
    config: BleConnectionConfig,
    options: BleConnectionOptions,
    listener: BleConnectionOptions.BleConnectionListener
) : BaseGattConnector(context, handler, characteristicMap, config, options, listener) {

    /**
     * Returns whatever BluetoothDevice.connectGatt returns, which may be null; the fourth argument
     * is connectGatt's transport parameter, and callback receives every later connection event for
     * this GATT client.
     */
    override fun connectGatt(device: BluetoothDevice, callback: BluetoothGattCallback): BluetoothGatt? {
        return device.connectGatt(appContext(), connectionSettings().autoConnect(), callback, connectionSettings().transportFlags())
    }

}
