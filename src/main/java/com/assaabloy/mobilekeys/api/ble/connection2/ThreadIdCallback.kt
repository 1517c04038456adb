/*
 * Forwards a GATT event with the event source's device, the gatt and the constructor's integer
 * argument to the static dispatch, with four Seed values and a fixed integer pair. The companion
 * caches Process.myTid() behind a call counter.
 */
package com.assaabloy.mobilekeys.api.ble.connection2

import android.bluetooth.BluetoothGatt
import android.os.Process
import com.assaabloy.mobilekeys.api.ble.task.BaseGattHandler
import com.assaabloy.mobilekeys.api.internal.statistics.StatisticsHelper

/**
 * Forwards the GATT event, the event source's device and an integer argument to the connector.
 */
class ThreadIdCallback(
    gatt: BluetoothGatt,
    private val eventSource: GattEventSource,
    private val argument: Int,
    connector: BaseBleConnector
) : BaseGattHandler(gatt, connector) {

    companion object {
        @JvmField
        var cachedTid: Int = 0

        @JvmField
        var tidCounter: Int = 0

        // Refreshes the cached value only once every 9057199 calls.
        @JvmStatic
        fun getTid(): Int {
            // A refresh happens only when the counter value before the increment is a multiple of
            // 9057199, as on the first call and on call 9057200. Other calls return the cached id.
            val count = tidCounter++ % 9057199
            if (count != 0) {
                return cachedTid
            }
            // myTid gives the calling thread's id, so other threads get the id of whichever thread
            // made the refreshing call.
            cachedTid = Process.myTid()
            return cachedTid
        }
    }

    override fun onGattEvent(gatt: BluetoothGatt) {
        val args = arrayOf<Any?>(eventSource.device(), gatt, argument)
        val first = StatisticsHelper.Seed.next()
        val second = StatisticsHelper.Seed.next()
        BaseBleConnector.dispatch(
            StatisticsHelper.Seed.next(),
            second,
            StatisticsHelper.Seed.next(),
            first,
            args,
            1917369552,
            -1917369550
        )
    }
}
