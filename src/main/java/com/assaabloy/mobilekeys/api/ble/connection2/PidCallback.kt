/*
 * Handles a GATT event by packing the event source's device and the gatt into an array and passing
 * it to the static dispatch, together with four Seed values and a fixed integer pair. Separately,
 * the companion caches the process id behind a shared call counter.
 */
package com.assaabloy.mobilekeys.api.ble.connection2

import android.bluetooth.BluetoothGatt
import android.os.Process
import com.assaabloy.mobilekeys.api.ble.task.BaseGattHandler
import com.assaabloy.mobilekeys.api.internal.statistics.StatisticsHelper

/**
 * Forwards the GATT event together with the event source's device to the connector.
 */
class PidCallback(
    gatt: BluetoothGatt,
    private val eventSource: GattEventSource,
    connector: BaseBleConnector
) : BaseGattHandler(gatt, connector) {
    companion object {
        @JvmField
        var pidCounter: Int = 0

        @JvmField
        var cachedPid: Int = 0

        // Refreshes the cached value only once every 6115258 calls.
        @JvmStatic
        fun getPid(): Int {
            // The counter is read before it increments. The first call (0 % 6115258 = 0)
            // refreshes, and so does the call that reads 6115258. Every call in between returns
            // the cached id.
            val count = pidCounter++ % 6115258
            if (count != 0) {
                return cachedPid
            }
            cachedPid = Process.myPid()
            return cachedPid
        }
    }

    override fun onGattEvent(gatt: BluetoothGatt) {
        val args = arrayOf<Any?>(eventSource.device(), gatt)
        val first = StatisticsHelper.Seed.next()
        val second = StatisticsHelper.Seed.next()
        // The seeds are drawn as first and second, then two more as the arguments evaluate left to
        // right. Dispatch therefore receives them as third, second, fourth, first.
        BaseBleConnector.dispatch(
            StatisticsHelper.Seed.next(),
            second,
            StatisticsHelper.Seed.next(),
            first,
            args,
            -1826228512,
            1826228513
        )
    }
}
