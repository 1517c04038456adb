/*
 * Negotiates the link MTU once per session and tells the device the size to use. onReady asks the
 * Bluetooth stack for an MTU through a new instance of this class. That instance's
 * onPeripheralEvent clamps the negotiated value and writes it to the session's characteristic as
 * one byte. A failure or a missing value settles on 23 and moves on through runNext.
 * sessionData.mtuResolved marks the work done, so later calls skip ahead.
 */
package com.brivono.fs.trframework;

import android.bluetooth.BluetoothGattCharacteristic;

public final class MtuNegotiationCallback implements TRBrokerSession.SessionResultListener, PeripheralCallback {
    public final SessionStepHandler callback;
    public final TRBrokerSession session;

    public MtuNegotiationCallback(TRBrokerSession tRBrokerSession, SessionStepHandler sessionStepHandler) {
        this.session = tRBrokerSession;
        this.callback = sessionStepHandler;
    }

    @Override // com.brivono.fs.trframework.TRBrokerSession.SessionResultListener
    public void onReady() {
        TRBrokerSession tRBrokerSession = this.session;
        SessionData sessionData = tRBrokerSession.sessionData;
        boolean mtuResolved = sessionData.mtuResolved;
        SessionStepHandler sessionStepHandler = this.callback;
        if (mtuResolved) {
            TRBrokerSession.runNext(sessionStepHandler);
            return;
        }
        BluetoothGattCharacteristic bluetoothGattCharacteristic = tRBrokerSession.characteristic;
        int mtuHint = 23;
        // With no characteristic to write the size to, the minimum of 23 is recorded and
        // negotiation is skipped.
        if (bluetoothGattCharacteristic == null) {
            tRBrokerSession.record.mtuSize = 23;
            sessionData.mtuResolved = true;
            TRBrokerSession.runNext(sessionStepHandler);
            return;
        }
        // Requested MTU is clamped to 23..241; 241 when none is configured.
        SessionRecord sessionRecord = tRBrokerSession.record;
        ConnectionSettings connectionSettings;
        DKOperationRequest openRequest;
        Integer requestedMtu;
        int intValue;
        // Worked values: a configured 185 is used as is, 10 is raised to 23, and 300 or no value
        // gives 241.
        if (sessionRecord != null && (connectionSettings = sessionRecord.connectionSettings) != null && (openRequest = connectionSettings.openRequest) != null && (requestedMtu = openRequest.requestedMtu) != null && (intValue = requestedMtu) <= 241) {
            if (intValue >= 23) {
                mtuHint = intValue;
            }
        } else {
            mtuHint = 241;
        }
        UUPeripheral uUPeripheral = tRBrokerSession.peripheral;
        if (sessionRecord != null && sessionRecord.connectionSettings != null) {
            sessionRecord.connectionSettings.getClass();
        }
        // A fresh instance becomes the connection's pending callback, so the stack's MTU reply
        // arrives in its onPeripheralEvent.
        MtuNegotiationCallback mtuNegotiationCallback = new MtuNegotiationCallback(tRBrokerSession, sessionStepHandler);
        uUPeripheral.getClass();
        DeviceConnection deviceConnection = PeripheralCache.getOrCreateDevice(uUPeripheral);
        if (deviceConnection != null) {
            // A 30-second watchdog is armed under the connection's request-watchdog key before the
            // request goes out. MtuRequestTask then issues the request on the main thread.
            String timerKey = deviceConnection.timerKey("UUBluetoothRequestWatchdogBucket");
            deviceConnection.pendingCallback = new BrokerCallbackAdapter(deviceConnection, timerKey, mtuNegotiationCallback);
            UUTimer.schedule(timerKey, 30000L, deviceConnection.peripheral, new WatchdogTimerDelegate(deviceConnection, 8));
            ThreadUtil.runOnMainThread(new MtuRequestTask(deviceConnection, mtuHint));
        }
    }

    @Override // com.brivono.fs.trframework.PeripheralCallback
    public void onPeripheralEvent(UUPeripheral peripheral, GattResult result) {
        int mtuHint;
        TRBrokerSession tRBrokerSession = this.session;
        SessionData sessionData = tRBrokerSession.sessionData;
        SessionStepHandler sessionStepHandler = this.callback;
        // A non-null result is a failure of the MTU request, so the default of 23 is recorded.
        if (result != null) {
            tRBrokerSession.record.mtuSize = 23;
            sessionData.mtuResolved = true;
            TRBrokerSession.runNext(sessionStepHandler);
            return;
        }
        Integer num = peripheral.negotiatedMtu;
        if (num == null) {
            tRBrokerSession.record.mtuSize = 23;
            sessionData.mtuResolved = true;
            TRBrokerSession.runNext(sessionStepHandler);
            return;
        }
        int i = 23;
        int intValue = num.intValue();
        // The negotiated value is clamped to 23..241 again: 517 becomes 241 and 20 becomes 23. The
        // value therefore always fits in the single unsigned byte written below.
        if (intValue > 241) {
            mtuHint = 241;
        } else {
            if (intValue >= 23) {
                i = intValue;
            }
            mtuHint = i;
        }
        byte[] bArr = new byte[1];
        ByteUtils.writeUInt8(bArr, 0, mtuHint);
        UUPeripheral uUPeripheral = tRBrokerSession.peripheral;
        BluetoothGattCharacteristic bluetoothGattCharacteristic = tRBrokerSession.characteristic;
        PeripheralCharacteristicCallback peripheralCharacteristicCallback = new PeripheralCharacteristicCallback(tRBrokerSession, mtuHint, sessionStepHandler);
        uUPeripheral.getClass();
        DeviceConnection orCreateDevice = PeripheralCache.getOrCreateDevice(uUPeripheral);
        if (orCreateDevice != null) {
            // Write type 2 is the platform's default write type, which expects a response.
            // PeripheralCharacteristicCallback receives the write outcome along with the chosen
            // size.
            orCreateDevice.writeCharacteristic(bluetoothGattCharacteristic, bArr, 2, peripheralCharacteristicCallback);
        }
    }
}
