/*
 * Base for a Bluetooth LE scanner that chooses the device with the lowest path loss. The
 * constructor throws a JustinException when there is no adapter (403) or the adapter is off (405),
 * and rethrows whatever checkPermissions returns. pollTask runs only while scanning is true; each
 * run either reports the best device to callback or reposts itself after 500 ms. stopScan casts
 * this to ScannerSettings, so subclasses must implement it.
 */
package com.oblevex.justinmobile.obscured

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.os.Handler
import com.oblevex.justinmobile.sdk.common.TechnologyVersion
import com.oblevex.justinmobile.sdk.exceptions.JustinException
import com.oblevex.justinmobile.sdk.util.commons.util.logger.LoggerFactory
import java.util.concurrent.atomic.AtomicBoolean

@Suppress("unused", "CanBeVal", "UNUSED_PARAMETER")
abstract class BleScannerBase(
    context: Context,
    technologyVersion: TechnologyVersion,
    btm: BluetoothManager?,
    blePermissionUtils: BlePermissionUtils,
) {
    var devices: DeviceListAdapter? = null
    /**
     * A device whose path loss is below this is accepted at once: 50 for V1, 60 otherwise.
     */
    val MAX_PATH_LOSS = if (technologyVersion == TechnologyVersion.V1) 50f else 60f
    var callback: ScanCallback2? = null
    val logger = LoggerFactory.createLogger(BleScannerBase::class.java)
    var handler: Handler? = null
    var timeout = 0f
    var ticker = 0
    /**
     * Once ticker reaches this many runs, the best device is accepted whatever its path loss.
     */
    val expectedLatency = 10f
    val adapter: BluetoothAdapter?
    val scanning = AtomicBoolean()

    init {
        this.adapter = btm?.adapter ?: throw JustinException(403)

        if (!adapter.isEnabled) {
            throw JustinException(405)
        }

        var permissionException: JustinException? = null
        blePermissionUtils.checkPermissions()
        // A non-null exception from checkPermissions makes construction fail.
        if (blePermissionUtils.checkPermissions() != null) {
            if (blePermissionUtils.checkPermissions() != null) {
                blePermissionUtils.checkPermissions()
                permissionException = blePermissionUtils.checkPermissions()
            }
            permissionException?.let {
                throw it
            }
        }

        if (devices == null) {
            devices = DeviceListAdapter()
        } else {
            devices!!.clearDevices()
        }
    }

    fun stopScan() {
        // Cleared first, so a pollTask run that is already queued returns without reporting.
        scanning.set(false)
        val scanner = this as ScannerSettings
        scanner.scannerLogger.logDebug("====== STOPPING Bluetooth Low Energy SCANNING ======")
        adapter?.bluetoothLeScanner?.stopScan(scanner.scanCallback)
        if (devices != null) {
            devices!!.clearDevices()
        }
        if (handler != null) {
            handler?.removeCallbacks(pollTask)
        }
    }

    val pollTask: Runnable = object : Runnable {
        override fun run() {
            if (!scanning.get()) {
                return
            }

            logger.logInfo("Ticker: $ticker")
            ticker += 1

            // device with the lowest path loss seen so far
            val bestMatch = devices?.devices?.minByOrNull { it.pathLoss }

            // ticker is incremented before this test, so from the tenth run on any device is
            // accepted. If timeout stays at 0, the first run that finds no device to accept ends
            // the scan.
            if (bestMatch != null && (bestMatch.pathLoss < MAX_PATH_LOSS || ticker >= expectedLatency)) {
                logger.logInfo("We found some devices so we’re connecting to the one which has better path loss: ${bestMatch.pathLoss}")
                notifyFound(bestMatch)
            } else if (ticker >= timeout) {
                logger.logDebug("Global timeout reached, no devices found below any path loss")
                // Clearing here leaves notifyFound an empty list, so callback receives null even
                // when bestMatch is set.
                devices!!.clearDevices()
                notifyFound(bestMatch)
            } else {
                handler?.postDelayed(this, 500)
            }
        }
    }

    /**
     * The device count is read before stopScan clears the list; stopScan also removes any pending
     * pollTask posts.
     */
    private fun notifyFound(bestMatch: PacketBase?) {
        logger.logDebug("Finished Scanning and calling success")
        if (callback != null) {
            if (devices != null && devices!!.devices.size > 0) {
                stopScan()
                callback!!.onDeviceFound(bestMatch)
            } else {
                stopScan()
                callback!!.onDeviceFound(null)
            }
        } else {
            stopScan()
        }
    }
}
