/*
 * Starts a new BLE scan with new filters, factory and listener. Any running scan is stopped first
 * and the ignored-address set is emptied under its own lock, so devices skipped before can be
 * reported again. A platform scan then starts with one service-UUID filter per given UUID.
 * Exceptions while building or starting the scan are swallowed.
 */
package com.brivono.fs.trframework;

import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanSettings;
import android.os.ParcelUuid;

import java.util.ArrayList;
import java.util.UUID;

public final class ScanStartTask implements Runnable {
    public final DiscoveryController callback;
    public final BluetoothPeripheralScanner scanner;
    public final ProximityPeripheralFactory scanState;
    public final UUID[] serviceUuids;
    public final ArrayList filters;

    public ScanStartTask(BluetoothPeripheralScanner bluetoothPeripheralScanner, ArrayList arrayList, ProximityPeripheralFactory proximityPeripheralFactory, DiscoveryController discoveryController, UUID[] uuidArr) {
        this.scanner = bluetoothPeripheralScanner;
        this.filters = arrayList;
        this.scanState = proximityPeripheralFactory;
        this.callback = discoveryController;
        this.serviceUuids = uuidArr;
    }

    @Override // java.lang.Runnable
    public final void run() {
        BluetoothPeripheralScanner bluetoothPeripheralScanner = this.scanner;
        ArrayList arrayList = this.filters;
        ProximityPeripheralFactory proximityPeripheralFactory = this.scanState;
        DiscoveryController discoveryController = this.callback;
        UUID[] uuidArr = this.serviceUuids;
        bluetoothPeripheralScanner.stopScanning();
        bluetoothPeripheralScanner.peripheralFilters = arrayList;
        bluetoothPeripheralScanner.peripheralFactory = proximityPeripheralFactory;
        synchronized (bluetoothPeripheralScanner.ignoredAddresses) {
            bluetoothPeripheralScanner.ignoredAddresses.clear();
        }
        bluetoothPeripheralScanner.scanListener = discoveryController;
        // A null factory falls back to the scanner's default PeripheralFactory.
        if (bluetoothPeripheralScanner.peripheralFactory == null) {
            bluetoothPeripheralScanner.peripheralFactory = new BluetoothPeripheralScanner.PeripheralFactory();
        }
        bluetoothPeripheralScanner.stopScanCallback();
        try {
            ArrayList arrayList2 = new ArrayList();
            // A null UUID array leaves the filter list empty, so the scan is not limited to any
            // service.
            if (uuidArr != null) {
                for (UUID uuid : uuidArr) {
                    ScanFilter.Builder builder = new ScanFilter.Builder();
                    builder.setServiceUuid(new ParcelUuid(uuid));
                    arrayList2.add(builder.build());
                }
            }
            ScanSettings.Builder builder2 = new ScanSettings.Builder();
            // Platform constants: report every match (1), sticky matching (2), the most
            // advertisements per filter (3), no batching delay, low-latency scan mode (2). Turning
            // legacy off also lets extended advertisements through.
            builder2.setCallbackType(1);
            builder2.setMatchMode(2);
            builder2.setNumOfMatches(3);
            builder2.setReportDelay(0L);
            builder2.setScanMode(2);
            builder2.setLegacy(false);
            ScanSettings build = builder2.build();
            // getBluetoothLeScanner can return null, for example when Bluetooth is off; in that
            // case no scan starts.
            bluetoothPeripheralScanner.leScanner = bluetoothPeripheralScanner.bluetoothAdapter.getBluetoothLeScanner();
            // An existing scanCallback is reused unchanged; only when none exists is one built
            // around this listener.
            if (bluetoothPeripheralScanner.scanCallback == null) {
                bluetoothPeripheralScanner.scanCallback = new BluetoothPeripheralScanner.ScanCallbackAdapter(bluetoothPeripheralScanner, discoveryController);
            }
            BluetoothLeScanner bluetoothLeScanner = bluetoothPeripheralScanner.leScanner;
            if (bluetoothLeScanner != null) {
                bluetoothLeScanner.startScan(arrayList2, build, bluetoothPeripheralScanner.scanCallback);
            }
        } catch (Exception unused) {
            synchronized (BluetoothPeripheralScanner.class) {
            }
        }
    }
}
