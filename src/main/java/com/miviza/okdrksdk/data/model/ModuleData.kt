/*
 * A mutable holder for a BLE scan result, its RSSI, a room string and a peripheral.
 */
package com.miviza.okdrksdk.data.model

import android.bluetooth.le.ScanResult

import com.miviza.okdrksdk.blessed.BluetoothPeripheral

data class ModuleData (

    var scanResult: ScanResult?,
    var rssi: Int,
    var room: String?,

    var blutoothperiferal: BluetoothPeripheral?
)
