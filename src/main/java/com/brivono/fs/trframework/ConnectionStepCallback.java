/*
 * A peripheral callback step that, on success, changes the notification state of the session's
 * resend characteristic, using the stored delay and enable flag. It passes a kind-2
 * CharacteristicCallback as the listener, so later resend-request notifications update the
 * session's requested mask, and the delegate receives the outcome. A non-null response goes
 * straight to the delegate and no notification change is made.
 */
package com.brivono.fs.trframework;

import android.bluetooth.BluetoothGattCharacteristic;

import java.util.UUID;

public final class ConnectionStepCallback implements PeripheralCallback {
    public final TRBrokerSession session;
    public final PeripheralCallback delegate;
    public final long delayMillis;
    public final boolean enable;

    public ConnectionStepCallback(TRBrokerSession session, PeripheralCallback delegate, long delay, boolean enable) {
        this.session = session;
        this.delegate = delegate;
        this.delayMillis = delay;
        this.enable = enable;
    }

    @Override
    public final void onPeripheralEvent(UUPeripheral p, ResponseData response) {
        PeripheralCallback delegate = this.delegate;

        if (response != null) {
            UUID uuid = TRBrokerSession.SERVICE_UUID;
            delegate.onPeripheralEvent(p, response);
        } else {
            TRBrokerSession session = this.session;
            BluetoothGattCharacteristic characteristic = session.resendCharacteristic;
            CharacteristicCallback listener = new CharacteristicCallback(session, 2);
            session.setNotifyState(p, characteristic, this.delayMillis, this.enable, listener, delegate);
        }
    }
}
