/*
 * A BaseSession that passes all its collaborators straight to the base class and reports itself as
 * not secure. Reset, responses and incoming packets are all ignored here. Closing only cancels the
 * timer returned by timer().
 */
package com.assaabloy.mobilekeys.api.ble.session2

import com.assaabloy.mobilekeys.api.ble.connection.BleConnectionOptions
import com.assaabloy.mobilekeys.api.ble.connection.Listener
import com.assaabloy.mobilekeys.api.ble.connection.Transport
import com.assaabloy.mobilekeys.api.ble.connection.TransportProvider
import com.assaabloy.mobilekeys.api.ble.buffer.BlePacket
import com.assaabloy.mobilekeys.api.ble.buffer.Codec
import com.assaabloy.mobilekeys.api.ble.buffer.PacketBuffer
import com.assaabloy.mobilekeys.api.ble.buffer.PacketSegmenter
import com.assaabloy.mobilekeys.api.ble.timer.TimeoutManager
import com.assaabloy.mobilekeys.api.internal.handler.Context2

internal class ClientSession(
        listener: Listener,
        segmenter: PacketSegmenter,
        transportProvider: TransportProvider,
        context2: Context2,
        options: BleConnectionOptions,
        codec: Codec,
        packetBuffer: PacketBuffer,
        timeoutManager: TimeoutManager
) : BaseSession(listener, segmenter, transportProvider, context2, options, codec, packetBuffer, timeoutManager) {

    override fun onReset() {}

    override fun onResponse(response: BlePacket) {
    }

    /**
     * A false result marks this session as insecure to any code that checks it.
     */
    override fun isSecure() = false

    override fun onPacket(t: Transport, header: ByteArray, payload: ByteArray) {
    }

    override fun onClose() {
        // The timer is cancelled on close so a pending timeout does not fire after the session has
        // shut down.
        timer().cancel()
    }
}
