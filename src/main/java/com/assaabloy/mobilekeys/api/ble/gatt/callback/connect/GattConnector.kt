/*
 * Supplies the GATT connect step for the inherited connector logic. It calls the five-argument
 * BluetoothDevice.connectGatt with the inherited context and values read from the inherited
 * config.
 */
package com.assaabloy.mobilekeys.api.ble.gatt.callback.connect

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.content.Context
import com.assaabloy.mobilekeys.api.ble.connection.BleConnectionOptions
import com.assaabloy.mobilekeys.api.ble.connection2.BleConnectionConfig
import com.assaabloy.mobilekeys.api.ble.gatt.connect.BleGattConnector
import com.assaabloy.mobilekeys.api.internal.handler.Context2
import java.util.UUID

/**
 * Opens GATT connections using the configured auto-connect, transport and PHY settings.
 */
class GattConnector(
    context: Context,
    context2: Context2,
    uuidMap: Map<UUID, UUID>,
    config: BleConnectionConfig,
    options: BleConnectionOptions,
    listener: BleConnectionOptions.BleConnectionListener
) : BleGattConnector(
    context,
    context2,
    uuidMap,
    config,
    options,
    listener
) {
    /**
     * The gatt comes back unchanged, and the nullable type lets a null result through. An
     * autoConnect of false asks for a direct connection, while true lets the stack connect once
     * the device is available. The transport and PHY flags pick the link type and the preferred
     * PHY.
     */
    override fun connectGatt(
        device: BluetoothDevice,
        callback: BluetoothGattCallback
    ): BluetoothGatt? = device.connectGatt(
        context,
        config.autoConnect(),
        callback,
        config.transportFlags(),
        config.physicalFlags()
    )
}
