/*
 * Receives Bluetooth LE scan results from the legacy adapter callback (onLeScan) and from
 * ScanResult callbacks (dispatchScanResult). It drops results when scanning is inactive or the
 * device address is ignored, and posts a task for each remaining result onto the handler of a
 * dedicated looper thread. Scanning counts as active while scanListener or pendingIntent is
 * non-null. stopScanning clears both, so results arriving afterwards are discarded. Addresses that
 * a filter rejects with IgnoreForever are remembered in ignoredAddresses, which passesFilters and
 * isIgnored touch only under this object's lock.
 */
package com.brivono.fs.trframework;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.os.Handler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

@SuppressLint("MissingPermission")
class BluetoothPeripheralScanner implements BluetoothAdapter.LeScanCallback
{

    public BluetoothAdapter bluetoothAdapter;
    public DiscoveryController scanListener;
    public PeripheralFactory<UUPeripheral> peripheralFactory;
    public ArrayList<UUPeripheralFilter> peripheralFilters;

    /**
     * Tasks run on the handler of this thread; while that handler is null, incoming results are
     * dropped rather than queued.
     */
    public final LooperThread handlerHolder;

    /**
     * Keyed by device address; only the key matters, since the value put is always true, and this
     * class never removes an entry.
     */
    public final HashMap<String, Boolean> ignoredAddresses;
    public ScanCallback scanCallback;
    public BluetoothLeScanner leScanner;
    public PendingIntent pendingIntent;

    public BluetoothPeripheralScanner(Context context) {
        this.ignoredAddresses = new HashMap<>();
        // "bluetooth" is the Context.BLUETOOTH_SERVICE name; if no manager is returned the adapter
        // stays null and stopScanning skips the legacy stop call.
        final BluetoothManager bluetoothManager = (BluetoothManager)context.getSystemService("bluetooth");
        if (bluetoothManager != null) {
            this.bluetoothAdapter = bluetoothManager.getAdapter();
        }
        this.handlerHolder = new LooperThread("UUBluetoothScanner");
    }

    /**
     * The listener argument, not the field, is captured in the task, so results go to the listener
     * the caller supplied. A null result, or a result whose device is null, posts nothing.
     */
    public final void dispatchScanResult(ScanResult scanResult, ScanListener scanListener) {
        try {
          // Scanning is active while a listener or a pending intent is set.
          boolean bools = (this.scanListener == null && this.pendingIntent == null) ? false : true;
          if (bools && scanResult != null && !this.isIgnored(scanResult.getDevice())) {
              ScanResultTask scanResultTask = 
                      new ScanResultTask(this, scanResult, scanListener);
              Handler handler0 = this.handlerHolder.handler;
              if (handler0 != null) {
                  handler0.post(scanResultTask);
              }
          }
        } catch (Exception ex) { synchronized(BluetoothPeripheralScanner.class) { } }
    }

    /**
     * When scanning has already stopped, a late result runs stopScanning again and is not
     * delivered. Otherwise the peripheral goes to the given listener, cast to DiscoveryController,
     * with the found flag set to true.
     */
    public final void notifyPeripheralFound(UUPeripheral uuPeripheral, ScanListener scanListener) {
        boolean z = true;
        if (this.scanListener == null && this.pendingIntent == null) {
            z = false;
        }
        if (!z) {
            Objects.toString(uuPeripheral);
            stopScanning();
            return;
        }
        Objects.toString(uuPeripheral);
        if (scanListener != null && uuPeripheral != null) {
            try {
                ((DiscoveryController)scanListener).handlePeripheralFound((ProximityPeripheral)uuPeripheral, true);
              } catch (Exception ex) {  synchronized(BluetoothPeripheralScanner.class) { } }
            }
    }

    /**
     * Runs the filters in list order and stops at the first IgnoreForever or IgnoreOnce; any other
     * result moves on, and a null list passes everything. Example: with filters returning
     * IgnoreOnce then IgnoreForever, the answer is false and the address is not recorded, because
     * the second filter never runs.
     */
    public final boolean passesFilters(UUPeripheral uuPeripheral) {
        if (this.peripheralFilters != null) {
            for (UUPeripheralFilter uuPeripheralFilter : this.peripheralFilters) {
                final UUPeripheralFilter.Result filter = uuPeripheralFilter.filter(uuPeripheral);
                if (filter == UUPeripheralFilter.Result.IgnoreForever) {
                    final BluetoothDevice nativeDevice = uuPeripheral.bluetoothDevice;
                    synchronized (this) {
                        // Recording the address makes isIgnored reject this device in onLeScan and
                        // dispatchScanResult before any task is created.
                        this.ignoredAddresses.put(nativeDevice.getAddress(), true);
                    }
                    return false;
                }

                if (filter == UUPeripheralFilter.Result.IgnoreOnce) {
                    return false;
                }

            }
        }
        return true;
    }

    /**
     * A null device counts as ignored, so callers never build a task for it.
     */
    public final synchronized boolean isIgnored(BluetoothDevice bluetoothDevice) {
        return bluetoothDevice == null || this.ignoredAddresses.containsKey(bluetoothDevice.getAddress());
    }

    /**
     * Stops the legacy scan, the callback scan and the pending-intent scan in turn, swallowing
     * each stop's exception so the later ones still run. pendingIntent is cleared in a finally
     * block and scanListener last, so afterwards the scanner reports itself inactive.
     */
    public final void stopScanning() {
        try {
          if (this.bluetoothAdapter != null) {
              this.bluetoothAdapter.stopLeScan(this);
          }
        } catch(Exception ex) {  synchronized(BluetoothPeripheralScanner.class) { } } 

        stopScanCallback();
        try {
          if (this.leScanner != null && this.pendingIntent != null) {
              this.leScanner.stopScan(this.pendingIntent);
          }
        } catch(Exception ex) { synchronized(BluetoothPeripheralScanner.class) { } }
        finally {
      	    this.pendingIntent = null;
        }
        this.scanListener = null;
    }

    /**
     * leScanner is kept, but scanCallback is cleared even if stopScan throws, so a second call
     * does nothing.
     */
    public final void stopScanCallback() {
        try {
          if (this.leScanner != null && this.scanCallback != null) {
              this.leScanner.stopScan(this.scanCallback);
          }
        } catch(Exception ex) { synchronized(BluetoothPeripheralScanner.class) { } }
        finally {
          this.scanCallback = null;
        }
    }

    @Override
    public final void onLeScan(BluetoothDevice nativeDevice, int signalStrength, byte[] scanRecord) {
        // Reading the field once keeps the check and the task on the same listener even if
        // stopScanning clears the field meanwhile.
        final DiscoveryController scanListener = this.scanListener;
        try {
          boolean bools = (scanListener == null && this.pendingIntent == null) ? false : true;
          if (bools && !this.isIgnored(nativeDevice)) {
            DeviceFoundTask deviceFoundTask = 
                new DeviceFoundTask(this, nativeDevice, signalStrength, scanRecord, scanListener);
            Handler handler0 = this.handlerHolder.handler;
            if (handler0 != null) {
                handler0.post(deviceFoundTask);
            }
          }
        } catch(Exception ex) { synchronized(BluetoothPeripheralScanner.class) { } }
    }

    public interface ScanListener  {}

    /**
     * Wraps the raw device, signal strength and scan record into a UUPeripheral without applying
     * any filter.
     */
    public static class DefaultPeripheralFactory implements PeripheralFactory<UUPeripheral> {

        @Override
        public final UUPeripheral create(final BluetoothDevice bluetoothDevice, final int signalStrength, final byte[] scanRecord) {
            UUPeripheral uuPeripheral = new UUPeripheral(bluetoothDevice, signalStrength, scanRecord);
            return uuPeripheral;
        }
    }
}
