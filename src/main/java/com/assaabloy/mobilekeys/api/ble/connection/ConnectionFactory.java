/*
 * Builds connections by assembling a ClientSession from the caller's listener, options,
 * credentials and transport provider, plus a freshly made segmenter, codec, packet buffer and
 * timeout manager. Because those helpers are created inside each call, two connections from one
 * factory share no buffer or timer objects. The factory keeps no other state that affects the
 * result.
 */
package com.assaabloy.mobilekeys.api.ble.connection;

import com.assaabloy.mobilekeys.api.ble.session2.ClientSession;
import com.assaabloy.mobilekeys.api.ble.buffer.Codec;
import com.assaabloy.mobilekeys.api.ble.buffer.PacketBuffer;
import com.assaabloy.mobilekeys.api.ble.buffer.PacketSegmenter;
import com.assaabloy.mobilekeys.api.ble.timer.TimeoutManager;
import com.assaabloy.mobilekeys.api.internal.handler.Context2;

public final class ConnectionFactory {

    private final boolean closed;

    public ConnectionFactory() {
        closed = false;
    }

    /**
     * Create a BLE connection.
     *
     * @param connectionOptions connection options
     * @param listener          listener
     * @param credentials       credentials
     * @param transportProvider transport provider
     * @return a BLE connection
     */
    public final Connection createConnection(BleConnectionOptions connectionOptions, Listener listener,
                                             Context2 credentials, TransportProvider transportProvider) {
        // The helpers are constructed here, so the returned session is their only owner.
        return new ClientSession(listener, new PacketSegmenter(), transportProvider, credentials, connectionOptions,
                new Codec(), new PacketBuffer(), new TimeoutManager());
    }
}
