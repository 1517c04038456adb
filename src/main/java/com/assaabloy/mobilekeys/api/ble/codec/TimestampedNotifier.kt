/*
 * Reports the current elapsed-realtime clock reading through the callback each time it is
 * accepted, but only while the map holds at least one entry.
 */
package com.assaabloy.mobilekeys.api.ble.codec

import android.os.SystemClock
import com.assaabloy.mobilekeys.api.internal.handler.AuthTokenProvider

internal class TimestampedNotifier<T>(
    private val map: Map<String, T>,
    private val callback: (Long) -> Unit
) : AuthTokenProvider<Unit> {
    override fun accept(t: Unit) {
        if (map.isNotEmpty()) {
            callback(SystemClock.elapsedRealtime())
        }
    }
}
