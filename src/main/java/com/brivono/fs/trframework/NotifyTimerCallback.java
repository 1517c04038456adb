/*
 * Timer target that repeats a change of characteristic notification after a delay. It holds the
 * arguments of the original call. On timeout it passes them back to setCharacteristicNotify,
 * unless the session already reports notifying, in which case the retry is dropped.
 */
package com.brivono.fs.trframework;

import android.bluetooth.BluetoothGattCharacteristic;

public final class NotifyTimerCallback implements UUTimer.TimerDelegate {
    public final BluetoothGattCharacteristic characteristic;
    public final PeripheralCallback callback;
    public final long delayMillis;
    public final boolean enable;
    public final UUPeripheral peripheral;
    public final CharacteristicListener next;
    public final TRBrokerSession session;

    public NotifyTimerCallback(TRBrokerSession session2, UUPeripheral peripheral, BluetoothGattCharacteristic characteristic, long delayMillis, boolean enable, CharacteristicListener characteristicListener, PeripheralCallback peripheralCallback) {
        this.session = session2;
        this.peripheral = peripheral;
        this.characteristic = characteristic;
        this.delayMillis = delayMillis;
        this.enable = enable;
        this.next = characteristicListener;
        this.callback = peripheralCallback;
    }

    @Override // com.brivono.fs.trframework.UUTimer.TimerDelegate
    public final void onTimeout() {
        TRBrokerSession tRBrokerSession = this.session;
        if (tRBrokerSession.notifying) {
            return;
        }
        tRBrokerSession.setCharacteristicNotify(this.peripheral, this.characteristic, this.delayMillis, this.enable, this.next, this.callback);
    }
}
