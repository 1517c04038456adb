/*
 * Retries a change of notification state on a characteristic when the stack reports insufficient
 * resources. Every other result, including null, goes straight to the supplied callback. On that
 * one code a timer fires a NotifyTimerCallback with the same arguments, and that callback calls
 * setCharacteristicNotify again.
 */
package com.brivono.fs.trframework;

import android.bluetooth.BluetoothGattCharacteristic;

import java.util.UUID;

public final class CharacteristicNotifyRetry implements CharacteristicListener {
    public final BluetoothGattCharacteristic characteristic;
    public final PeripheralCallback callback;
    public final long delayMillis;
    public final boolean enable;
    public final UUPeripheral peripheral;
    public final CharacteristicListener next;
    public final TRBrokerSession session;

    public CharacteristicNotifyRetry(TRBrokerSession session2, UUPeripheral peripheral, BluetoothGattCharacteristic characteristic, long delayMillis, boolean enable, CharacteristicListener characteristicListener, PeripheralCallback peripheralCallback) {
        this.session = session2;
        this.peripheral = peripheral;
        this.characteristic = characteristic;
        this.delayMillis = delayMillis;
        this.enable = enable;
        this.next = characteristicListener;
        this.callback = peripheralCallback;
    }

    @Override // com.brivono.fs.trframework.CharacteristicListener
    public final void onCharacteristicChanged(UUPeripheral peripheral, BluetoothGattCharacteristic characteristic, GattResult result) {
        UUID uuid = TRBrokerSession.SERVICE_UUID;
        PeripheralCallback peripheralCallback = this.callback;
        if (result == null || result.code != ErrorCode2.InsufficientResources) {
            peripheralCallback.onPeripheralEvent(peripheral, result);
            return;
        }
        TRBrokerSession tRBrokerSession = this.session;
        SessionRecord sessionRecord = tRBrokerSession.record;
        // The delay defaults to 200 ms. The open request's notifyRetryDelay is given in seconds
        // and overrides it, so 0.5 gives 500 ms. If any link from record to request is null, the
        // default stays.
        long j = 200;
        if (sessionRecord != null) {
            ConnectionSettings connectionSettings = sessionRecord.connectionSettings;
            if (connectionSettings != null) {
                DKOperationRequest dKOperationRequest = connectionSettings.openRequest;
                if (dKOperationRequest != null && dKOperationRequest.notifyRetryDelay != null) {
                    j = (long) (dKOperationRequest.notifyRetryDelay * 1000.0d);
                }
            }
        }
        // The timer key is the fixed name "updateCharNotifyStateRetry", not one per peripheral.
        UUTimer.schedule("updateCharNotifyStateRetry", j, null, new NotifyTimerCallback(tRBrokerSession, this.peripheral, this.characteristic, this.delayMillis, this.enable, this.next, peripheralCallback));
    }
}
