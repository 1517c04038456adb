/*
 * Issues the MTU request on a device's GATT connection and reports failures that show up at once
 * to the connection's pending callback. With no GATT connection it reports not-connected; if
 * requestMtu returns false it reports an operation failure. When the request is accepted nothing
 * is reported here and pendingCallback is left in place.
 */
package com.brivono.fs.trframework;

import java.util.Objects;

public final class MtuRequestTask implements Runnable {
    public final DeviceConnection operation;
    public final int mtu;

    public MtuRequestTask(DeviceConnection deviceConnection, int i) {
        this.operation = deviceConnection;
        this.mtu = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        DeviceConnection deviceConnection = this.operation;
        if (deviceConnection.gatt == null) {
            GattResult result = GattResult.notConnected();
            BrokerCallbackAdapter pendingCallback = deviceConnection.pendingCallback;
            // The pending callback is read and cleared before it runs, so one failure is delivered
            // at most once; exceptions it throws are swallowed.
            deviceConnection.pendingCallback = null;
            if (pendingCallback != null) {
                try {
                    pendingCallback.onPeripheralEvent(deviceConnection.peripheral, result);
                    return;
                } catch (Exception unused) {
                }
            }
        } else {
            Objects.toString(deviceConnection.peripheral);
            if (!deviceConnection.gatt.requestMtu(this.mtu)) {
                GattResult result2 = GattResult.operationFailed("requestMtuSize");
                BrokerCallbackAdapter pendingCallback2 = deviceConnection.pendingCallback;
                deviceConnection.pendingCallback = null;
                if (pendingCallback2 != null) {
                    try {
                        pendingCallback2.onPeripheralEvent(deviceConnection.peripheral, result2);
                    } catch (Exception unused2) {
                    }
                }
            }
        }
    }
}
