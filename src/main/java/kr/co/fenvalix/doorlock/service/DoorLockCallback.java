/*
 * Events a door lock service reports to its listener: Bluetooth turned on or off, found devices,
 * control results, lock state, device status, raw bytes received and sent, service stop and
 * numbered errors.
 */
package kr.co.fenvalix.doorlock.service;

import app.ble.BleDevice;
import kr.co.fenvalix.doorlock.entity.ControlResult;

public interface DoorLockCallback {
    void onBluetoothStateChanged(boolean enable);
    void onDeviceFound(String serialKey, String macAddr);
    void onControlResult(ControlResult result);
    void onLockStateChanged(boolean isLocked);
    void onStatusUpdate(BleDevice device);
    void onDataReceived(String serialKey, byte[] data);
    void onDataSent(String serialKey, byte[] data);
    void onServiceStopped();
    void onError(int errorId, String message);
}
