/*
 * Callback base class for a BLE session. Subclasses must implement onOpen and onError; every other
 * callback does nothing by default.
 */
package com.zallania.alv2core.ble;

public abstract class BleEventListener {

    public abstract void onOpen();

    public void onData(byte[] bytes) {
    }

    public void onClose() {
    }

    public void onCommand(int id, byte[] data) {
    }

    public void onResponse(int id, byte[] data) {
    }

    public abstract void onError(int id, byte[] data);

    public void onNotify(int id, byte[] data) {
    }

    public void onIndicate(int id, byte[] data) {
    }
}
