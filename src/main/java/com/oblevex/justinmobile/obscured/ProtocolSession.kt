/*
 * Base for the version-specific protocol sessions. It holds the Android context, the BLE service,
 * the status flags, the digital key, the broadcast receiver and an active flag that starts true.
 */
package com.oblevex.justinmobile.obscured

import android.content.BroadcastReceiver
import android.content.Context
import com.oblevex.justinmobile.sdk.ble.JustinBleService
import com.oblevex.justinmobile.sdk.model.DigitalKey

/**
 * Bluetooth protocol handler.
 * This is the base class of the protocol version implementations.
 */
internal abstract class ProtocolSession(
    val context: Context,
    val justinBleService: JustinBleService,
    val mJustinProcessStatus: ConnectionFlags
) : ByteWriter {

    var digitalKey: DigitalKey? = null

    var active: Boolean = true

    var receiver: BroadcastReceiver? = null

    abstract fun onStart()

    /**
     * Any exception is swallowed, such as Android's IllegalArgumentException for a receiver that
     * is not registered.
     */
    fun unregisterReceiver() {
        try {
            context.unregisterReceiver(receiver)
        } catch (e: Exception) {
        }
    }
}
