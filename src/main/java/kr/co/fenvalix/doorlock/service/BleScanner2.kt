/*
 * Bundles the Bluetooth adapter, a low-latency scan setting and a BleScanCallback bound to this
 * scanner, so scan results reach the inherited CookieService.
 */
package kr.co.fenvalix.doorlock.service

import android.bluetooth.BluetoothAdapter
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanSettings

class BleScanner2(cookieService: CookieService, adapter: BluetoothAdapter?) : CookieServiceHolder(cookieService) {
    val adapter = adapter
    var leScanner: BluetoothLeScanner? = null
    val settings = ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build()
    val callback = BleScanCallback(this)
}
