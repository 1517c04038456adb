/*
 * Writes the stored bytes to the connection first. It then asks dispatch, given only the
 * connector, for a SessionState, and makes a second dispatch with the connector and the gatt when
 * that state is not TRANSMIT. Each dispatch gets four Seed values and its own fixed integer pair.
 * The companion caches the JVM's free-memory figure behind a call counter.
 */
package com.assaabloy.mobilekeys.api.ble.connection2

import android.bluetooth.BluetoothGatt
import com.assaabloy.mobilekeys.api.ble.SessionState
import com.assaabloy.mobilekeys.api.ble.connection.Connection
import com.assaabloy.mobilekeys.api.ble.task.BaseGattHandler
import com.assaabloy.mobilekeys.api.internal.statistics.StatisticsHelper

/**
 * Writes the pending command and, unless the session is already transmitting,
 * hands the GATT back to the connector.
 */
class TransmitCallback(
    gatt: BluetoothGatt,
    private val connector: BaseBleConnector,
    private val connection: Connection,
    private val data: ByteArray
) : BaseGattHandler(gatt, connector) {

    companion object {
        @JvmField
        var cachedFreeMemory: Int = 0

        @JvmField
        var freeMemoryCounter: Int = 0

        // Refreshes the cached value only once every 8533765 calls.
        @JvmStatic
        fun nextFreeMemory(): Int {
            // A refresh happens on calls 1, 8533766 and so on, whenever the counter value before
            // the increment divides by 8533765. Other calls return the cached figure.
            val count = freeMemoryCounter++ % 8533765
            if (count != 0) {
                return cachedFreeMemory
            }
            cachedFreeMemory = Runtime.getRuntime().freeMemory().toInt()
            return cachedFreeMemory
        }
    }

    override fun onGattEvent(gatt: BluetoothGatt) {
        // The write comes before any dispatch, so the state query below runs after the command has
        // been handed to the connection.
        connection.writeCommand(data)

        val first = StatisticsHelper.Seed.next()
        val second = StatisticsHelper.Seed.next()
        // The cast allows null. A null result differs from TRANSMIT, so it also leads to the
        // second dispatch.
        val stateP = BaseBleConnector.dispatch(
            StatisticsHelper.Seed.next(),
            second,
            StatisticsHelper.Seed.next(),
            first,
            arrayOf<Any?>(connector),
            -411613695,
            411613700
        ) as SessionState?

        if (stateP != SessionState.TRANSMIT) {
            // Seeds for this dispatch are drawn only in this branch, so an event consumes either
            // four or eight Seed values depending on the state.
            val third = StatisticsHelper.Seed.next()
            val fourth = StatisticsHelper.Seed.next()
            BaseBleConnector.dispatch(
                StatisticsHelper.Seed.next(),
                fourth,
                StatisticsHelper.Seed.next(),
                third,
                arrayOf<Any?>(connector, gatt),
                1130547024,
                -1130547024
            )
        }
    }
}
