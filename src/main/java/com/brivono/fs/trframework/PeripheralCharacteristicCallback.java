/*
 * Sets the session connection's mtu from a peripheral callback result, marks the MTU request as
 * done, and runs the next session step.
 */
package com.brivono.fs.trframework;

import android.bluetooth.BluetoothGattCharacteristic;

public final class PeripheralCharacteristicCallback implements CharacteristicListener {

    public final TRBrokerSession session;
    public final int requestedMtu;
    public final SessionStepHandler nextStep;

    public PeripheralCharacteristicCallback(TRBrokerSession trBrokerSession, int i, SessionStepHandler sessionStepHandler) {
        this.session = trBrokerSession;
        this.requestedMtu = i;
        this.nextStep = sessionStepHandler;
    }

    @Override
    public final void onCharacteristicChanged(UUPeripheral uuPeripheral, BluetoothGattCharacteristic bluetoothGattCharacteristic, GattResult gattResult) {
        // A null result counts as success and keeps the requested value; any result object falls
        // back to a fixed 23.
        if (gattResult == null) {
            this.session.connection.mtu = this.requestedMtu;
        } else {
            this.session.connection.mtu = 23;
        }
        // The flag is set whether or not the request succeeded.
        this.session.state.mtuRequested = true;
        TRBrokerSession.runStep(this.nextStep);
    }
}
