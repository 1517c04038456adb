/*
 * Callbacks a connection raises on state changes, errors, and each sent or received payload.
 */
package com.assaabloy.mobilekeys.api.ble.connection;

import com.assaabloy.mobilekeys.api.ble.timer.SessionTimeout;

public interface Listener {

    void onStateChanged(SessionTimeout state);

    void onError(byte[] data);

    void onSend(byte[] data);

    void onReceive(byte[] data);
}
