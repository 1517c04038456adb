/*
 * Acts as a GATT service callback that ignores its status and service arguments and releases one
 * permit on the given semaphore.
 */
package com.assaabloy.mobilekeys.api.ble.gatt.callback

import android.bluetooth.BluetoothGattService
import android.os.Process
import java.util.concurrent.Semaphore

class SemaphoreReleaser(private val semaphore: Semaphore)
    : (Int, BluetoothGattService) -> Unit {

    override fun invoke(status: Int, service: BluetoothGattService) {
        semaphore.release()
    }

    companion object {
        var cachedThreadId: Int = 0

        // Counts calls; the cached thread id is refreshed every 9292703 calls
        var callCount = 0

        /**
         * Because callCount starts at 0, the first call reads Process.myTid(); the calls in
         * between return the stored id.
         */
        fun currentThreadId(): Int {
            val modulo = callCount % 9292703
            callCount++
            return if (modulo == 0) {
                cachedThreadId = Process.myTid()
                cachedThreadId
            } else cachedThreadId
        }

    }
}
