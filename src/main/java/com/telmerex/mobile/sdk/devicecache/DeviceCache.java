/*
 * Holds reader devices known to the BLE stack, keyed by Bluetooth address, with lookups done under
 * a shared lock. The constructor links the cache into the BondStore so the GATT host can reach it.
 */
package com.telmerex.mobile.sdk.devicecache;

import android.bluetooth.BluetoothDevice;
import android.os.Handler;
import android.os.Looper;

import com.telmerex.mobile.sdk.R.BleController;
import com.telmerex.mobile.sdk.bond.BondStore;
import com.telmerex.mobile.sdk.reader.ReaderDevice;

import java.util.HashMap;

public class DeviceCache
{
    public final BleController controller;
    public final HashMap devices;
    public final Object lock;
    public final byte[] payload;
    public final Runnable cleanupTask;

    private static class IdleTask implements Runnable
    {
        @Override
        public final void run()
        {
        }
    }

    /**
     * Clones the payload so later changes to the caller's array do not affect the cache; a null
     * payload throws here.
     */
    public DeviceCache(BondStore bondStore, byte[] payload, BleController bleController)
    {
        lock = new Object();
        Handler handler = new Handler(Looper.getMainLooper());
        this.cleanupTask = new IdleTask();
        this.controller = bleController;
        this.devices = new HashMap(10);
        this.payload = (byte[]) payload.clone();
        bondStore.deviceCache = this;
    }

    /**
     * Returns null for a null device or for an address with no entry.
     */
    public final ReaderDevice getByDevice(BluetoothDevice bluetoothDevice)
    {
        if (bluetoothDevice == null)
        {
            return null;
        }
        // Devices are keyed by their Bluetooth address
        synchronized (this.lock)
        {
            return (ReaderDevice) this.devices.get(bluetoothDevice.getAddress());
        }
    }
}
