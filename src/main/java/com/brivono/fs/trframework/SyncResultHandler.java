/*
 * Completion delegate for a sync started by TRFramework.startSync. It frees the framework's sync
 * slot. It then runs a discovery reset when the sync was realtime, or when the server invalidated
 * authorization or disabled the serial number; in the last two cases it also deletes all stored
 * authorization cookies. The reset clears the scanner's trackers, drops discovered devices that
 * are neither connected nor in an active session, and reloads the session cache. The result is
 * then forwarded to the request's own error delegate.
 */
package com.brivono.fs.trframework;

import android.bluetooth.BluetoothDevice;

import java.util.ArrayList;
import java.util.Iterator;

class SyncResultHandler implements TRFramework.TRErrorDelegate
{
    public final TRFramework framework;
    public final TRSyncRequest request;

    public SyncResultHandler(TRFramework framework, TRSyncRequest request, long startTs) {
        this.framework = framework;
        this.request = request;
    }

    @Override
    public final void onError(TRError error) {
        // Cleared first so that the caller's delegate, or an auto-sync trigger, can start a new
        // sync without startSync rejecting it as already active.
        framework.currentSyncRequest = null;
        boolean restartDiscovery = request.isRealtime();

        if (error != null) {
            TRFrameworkError frameworkError = error.frameworkError;
            // Either of these two server errors makes the stored cookies useless, so they are
            // deleted and the discovery reset runs even for non-realtime syncs.
            if (frameworkError == TRFrameworkError.TRFrameworkErrorAuthorizationInvalidated
                    || frameworkError == TRFrameworkError.TRFrameworkErrorSerialNumberDisabled) {
                TRDatabase.sharedInstance().deleteAuthorizationCookies();
                restartDiscovery = true;
            }
        }

        if (restartDiscovery) {
            DiscoveryController scanner = framework.deviceScanner;
            try {
                // The purge runs only while a discovery request is active; otherwise only the sync
                // time and session cache are refreshed below.
                if (scanner.currentRequest != null) {
                    scanner.rangeTracker.reset();
                    scanner.rssiTracker.reset();
                    scanner.beaconTracker.reset();
                    AddressTracker tracker = scanner.addressTracker;
                    // Locks the tracker, as the per-device updates below do, so scanner threads
                    // never see the address map half-cleared.
                    synchronized (tracker) {
                        tracker.flaggedAddresses.clear();
                    }
                    scanner.updateTracker.reset();
                    // Serials are collected during the walk and removed afterwards, because
                    // changing the map while iterating its values view would break the iterator.
                    ArrayList<String> removedSerials = new ArrayList<>();
                    Iterator iterator = scanner.devicesByAddress.values().iterator();
                    boolean devicesRemoved = false;
                    while (iterator.hasNext()) {
                        TRDevice device = (TRDevice) iterator.next();
                        if (device != null) {
                            ProximityPeripheral peripheral = device.peripheral;
                            // Devices that are connected or in a session are kept
                            if ((peripheral == null ? false : peripheral.connected) || scanner.isSessionActive(peripheral)) {
                                continue;
                            }
                            removedSerials.add(device.getSerialNumber());
                            UUPeripheral uuPeripheral = device.peripheral;
                            if (uuPeripheral != null) {
                                AddressTracker addressTracker = scanner.addressTracker;
                                BluetoothDevice bluetoothDevice = uuPeripheral.bluetoothDevice;
                                synchronized (addressTracker) {
                                    // Flags the removed device's Bluetooth address in the tracker
                                    // that was just cleared.
                                    addressTracker.flaggedAddresses.put(bluetoothDevice.getAddress(), Boolean.TRUE);
                                }
                            }
                            scanner.notifyDeviceRemoved(device.getSerialNumber());
                            devicesRemoved = true;
                        }
                    }
                    for (String serial : removedSerials) {
                        scanner.devicesByAddress.remove(serial);
                    }
                    // A single devices-updated notification follows the removal of any number of
                    // devices; none is sent when every device was kept.
                    if (devicesRemoved) {
                        scanner.notifyDevicesUpdated(scanner.currentRequest, null);
                    }
                }
            } catch (Exception e) {}
            // This runs even if the purge threw, because the catch above swallows any exception.
            // Recording the time also restarts the credential-sync-frequency check in
            // TRFramework.triggerAutoSync.
            TRDatabase.sharedInstance().setLastCredentialSyncTime(System.currentTimeMillis());
            SessionCache.getInstance().reload();
        }

        // Always reached, with a null error on success; deliverError does nothing when the request
        // has no delegate.
        framework.deliverError(error, request.errorDelegate);
    }
}
