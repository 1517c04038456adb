/*
 * Declares internal callbacks that report Bluetooth LE scan results, ECU device results, battery
 * and open state, typed feedback, nonce events, scan stop and retry error codes.
 */
package com.miviza.okdrksdk.helper

import android.bluetooth.le.ScanResult
import com.miviza.okdrksdk.blessed.BluetoothPeripheral

internal interface BleListener {
    /**
     * Both the battery level and the open state arrive as strings, not as numbers or booleans.
     */
    fun onBatteryUpdate(batteryLevel: String, isOpen: String)
    fun onDeviceList(scanResult: ScanResult?, peripheral: BluetoothPeripheral)
    fun onEcuDeviceList(scanResult: ScanResult?, peripheral: BluetoothPeripheral)
    fun onFeedback(type: String, isSuccessful: Boolean)
    fun onNonce()
    fun onScanStopped()
    fun onRetryCall(errorCode: Int)
}
