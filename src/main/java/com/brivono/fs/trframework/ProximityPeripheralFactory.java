/*
 * Creates a ProximityPeripheral from scan results and runs parseServiceData at once, so callers
 * get the service-data fields filled but no advertisement parsing.
 */
package com.brivono.fs.trframework;

import android.bluetooth.BluetoothDevice;

class ProximityPeripheralFactory implements PeripheralFactory<ProximityPeripheral> {
    @Override
    public final UUPeripheral create(BluetoothDevice device, int rssi, byte[] scanRecord) {

        ProximityPeripheral newTo = new ProximityPeripheral(device, rssi, scanRecord);

        newTo.parseServiceData();

        return newTo;
    }

    public ProximityPeripheralFactory()
    {
    }
}
