/*
 * Runs the discovery controller's timer work, with kind selecting the job: 0 restarts the scan
 * unless a scan was requested recently, 1 pauses and resumes discovery, 2 refreshes the reported
 * device list by dropping stale or weak devices and notifying only on change, and any other kind
 * triggers an auto sync. The four-argument constructor always gives kind 0 and does not store its
 * times. Each job first checks that a discovery request is active.
 */
package com.brivono.fs.trframework;

import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;

public final class ScanTimerTask implements UUTimer.TimerDelegate {
    public final int kind;
    public final DiscoveryController scanner;

    public ScanTimerTask(DiscoveryController discoveryController, int i2) {
        this.kind = i2;
        this.scanner = discoveryController;
    }

    public ScanTimerTask(DiscoveryController discoveryController, long j2, long j3, long j4) {
        this.kind = 0;
        this.scanner = discoveryController;
    }

    @Override
    public final void onTimeout() {
        int i2 = this.kind;
        final DiscoveryController discoveryController = this.scanner;
        switch (i2) {
            case 0:
                try {
                    System.currentTimeMillis();
                    System.nanoTime();
                    // Nothing happens once discovery has no active request.
                    if (discoveryController.discoveryRequest != null) {
                        BluetoothPeripheralScanner bluetoothPeripheralScanner = discoveryController.scanner;
                        ThreadUtil.runOnMainThread(new ScannerRunnable(bluetoothPeripheralScanner, 1));
                        TRAppLifecycleObserver.update();
                        // A Bluetooth state error is reported as a fatal discovery error and
                        // discovery stops, with no rescan.
                        TRError checkBluetoothState = TRError.checkBluetoothState(discoveryController.context);
                        if (checkBluetoothState != null) {
                            discoveryController.notifyDiscoveryError(discoveryController.discoveryRequest, true, checkBluetoothState);
                            discoveryController.stopDiscovery();
                            return;
                        }
                        // A scan requested less than 6000 ms ago is not repeated now but
                        // rescheduled for the rest of the restart delay; with a 10000 ms delay and
                        // a request 2500 ms ago, the restart comes 7500 ms later.
                        boolean z2 = discoveryController.lastScanRequestTime != 0 && System.currentTimeMillis() - discoveryController.lastScanRequestTime < 6000;
                        if (discoveryController.lastPeripheralFoundTime != 0) {
                            System.currentTimeMillis();
                        }
                        if (z2) {
                            discoveryController.scheduleScanRestart(discoveryController.scanRestartDelayMs - (discoveryController.lastScanRequestTime != 0 ? System.currentTimeMillis() - discoveryController.lastScanRequestTime : 0L), false);
                            return;
                        } else {
                            discoveryController.executeScan("restartScan");
                            return;
                        }
                    }
                    return;
                } catch (Exception unused) {
                    return;
                }
            case 1:
                // The pause-resume cycle is skipped when the scanner holds a pending intent.
                if (discoveryController.discoveryRequest == null || discoveryController.scanner.pendingIntent != null) {
                    return;
                }
                discoveryController.pauseDiscovery();
                discoveryController.resumeDiscovery();
                return;
            case 2:
                // The whole refresh runs under the controller's lock.
                synchronized (discoveryController) {
                    try {
                        if (System.currentTimeMillis() >= discoveryController.discoveryUpdateIntervalMs && discoveryController.discoveryRequest != null) {
                            long currentTimeMillis = System.currentTimeMillis();
                            GregorianCalendar gregorianCalendar = new GregorianCalendar();
                            gregorianCalendar.setTime(new Date(currentTimeMillis));
                            DateUtils.formatIso8601(gregorianCalendar);
                            TRAppLifecycleObserver.update();
                            TRError checkBluetoothState2 = TRError.checkBluetoothState(discoveryController.context);
                            if (checkBluetoothState2 != null) {
                                discoveryController.notifyDiscoveryError(discoveryController.discoveryRequest, true, checkBluetoothState2);
                                discoveryController.stopDiscovery();
                                return;
                            }
                            System.currentTimeMillis();
                            ArrayList arrayList = new ArrayList();
                            boolean z4 = false;
                            // A device is dropped when its peripheral is disconnected, or missing,
                            // and it has not been seen for more than signalThreshold seconds, or
                            // when its average RSSI is below minRssi; a device last seen 12 s ago
                            // with a 10 s threshold is dropped.
                            for (TRDevice tRDevice : discoveryController.getDiscoveredDevices()) {
                                Long l2 = null;
                                if (tRDevice.lastUpdated != null) {
                                    l2 = Long.valueOf(System.currentTimeMillis() - tRDevice.lastUpdated.longValue());
                                }
                                // A device with no lastUpdated gets an age of 0, so it is never
                                // stale.
                                float longValue = l2 != null ? ((float) l2.longValue()) / 1000.0f : 0.0f;
                                UUPeripheral.ConnectionState connectionState = UUPeripheral.ConnectionState.Disconnected;
                                UUPeripheral uUPeripheral = tRDevice.peripheral;
                                boolean z5 = (uUPeripheral != null ? uUPeripheral.getConnectionState(discoveryController.context) : connectionState) == connectionState && longValue > ((float) discoveryController.signalThreshold);
                                Integer num = tRDevice.averageRssiValue;
                                // A missing RSSI counts as Integer.MIN_VALUE, so the device is
                                // dropped unless minRssi is that value.
                                boolean z6 = (num != null ? num.intValue() : Integer.MIN_VALUE) < discoveryController.minRssi;
                                if (!z5 && !z6) {
                                    arrayList.add(tRDevice);
                                }
                                if (z5 || z6) {
                                    z4 = true;
                                }
                                Long l4 = tRDevice.lastUpdated;
                                // Any device updated since the last notification also counts as a
                                // change.
                                if ((l4 == null ? 0L : l4.longValue()) > discoveryController.lastActivityTime) {
                                    z4 = true;
                                }
                            }
                            // lastDeviceTime holds the device count from the last notification, so
                            // a new count is a change.
                            if (discoveryController.lastDeviceTime != arrayList.size()) {
                                z4 = true;
                            }
                            // The list is pushed only on change, and the time and count are
                            // recorded for the next comparison.
                            if (z4) {
                                discoveryController.lastActivityTime = System.currentTimeMillis();
                                discoveryController.lastDeviceTime = arrayList.size();
                                discoveryController.notifyDiscoveredDevices(discoveryController.discoveryRequest, arrayList);
                                return;
                            }
                            return;
                        }
                    } catch (Exception e2) {
                    }
                }
                return;
            default:
                TRDiscoveryRequest tRDiscoveryRequest = discoveryController.discoveryRequest;
                if (tRDiscoveryRequest != null) {
                    try {
                        FrameworkHolder frameworkHolder = tRDiscoveryRequest.ownerFilter;
                        // The auto sync only runs when the request's owner filter holds a
                        // framework.
                        if (frameworkHolder != null) {
                            TRFramework tRFramework = frameworkHolder.framework;
                            if (tRFramework != null) {
                                // The last credential sync time is reset to 0 before the sync is
                                // triggered with the no-devices trigger name.
                                TRDatabase.sharedInstance().setLastCredentialSyncTime(0L);
                                tRFramework.triggerAutoSync("TRSyncTriggerAfterNoDevicesFound");
                            }
                        }
                        return;
                    } catch (Exception e3) {
                        return;
                    }
                }
                return;
        }
    }
}
