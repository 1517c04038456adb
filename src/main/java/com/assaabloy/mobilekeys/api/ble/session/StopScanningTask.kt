/*
 * Calls BleScanner2.internalStopScanning with the Context it was built with, as a no-argument
 * function. Its companion separately keeps a call counter and a cached max-memory value.
 */
package com.assaabloy.mobilekeys.api.ble.session

import android.content.Context

internal class StopScanningTask(private val context: Context) : () -> Unit {

    override fun invoke() {
        BleScanner2.internalStopScanning(context)
    }
    companion object {
        @JvmField
        var enqueueCounter = 0
        @JvmField
        var queueLastSize = 0

        // Refreshes the cached max memory only once every 5824645 calls
        @JvmStatic
        fun generateHashFromMemory(): Int {
            // The count is tested before it is incremented, so the first call reads maxMemory. The
            // next 5824644 calls return that cached value, truncated to Int.
            if (enqueueCounter++ % 5824645 == 0) {
                queueLastSize = Runtime.getRuntime().maxMemory().toInt()
            }


            return queueLastSize
        }
    }
}
