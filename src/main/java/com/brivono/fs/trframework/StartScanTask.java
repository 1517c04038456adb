/*
 * Resets a scanner and starts a new platform LE scan on it. It first stops any legacy, callback or
 * pending-intent scan. It then installs the new filters, peripheral creator and listener, and
 * empties the ignore map. Finally it builds one service-UUID scan filter per UUID, adds
 * low-latency settings with immediate reports, and starts the scan with a ScanResultCallback,
 * whose results reach the scanner's handleScanResult.
 */
package com.brivono.fs.trframework;

import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanSettings;
import android.os.ParcelUuid;

import java.util.ArrayList;
import java.util.UUID;

/**
 * The task that handles the scan request startup.
 */
class StartScanTask implements Runnable
{
    public final UUBluetoothScanner scanner;

    public final ArrayList<UUPeripheralFilter> filters;

    public final PeripheralFactory peripheralCreator;

    public final UUBluetoothScanner.Listener listener;

    public final UUID[] serviceUuids;

    public StartScanTask(UUBluetoothScanner scanner, ArrayList<UUPeripheralFilter> filters, PeripheralFactory peripheralCreator, UUBluetoothScanner.Listener listener, UUID[] serviceUuids) {
        this.scanner = scanner;
        this.filters = filters;
        this.peripheralCreator = peripheralCreator;
        this.listener = listener;
        this.serviceUuids = serviceUuids;
    }

    /**
     * Starts a scan with the given filters and service UUIDs.
     */
    @Override
    public void run()
    {
        // stopScanning sets the scanner's listener and pending intent to null, so it has to run
        // before the new listener is assigned below.
        scanner.stopScanning();

        scanner.filters = filters;

        scanner.peripheralCreator = peripheralCreator;

        // Emptying the map forgets devices that an IgnoreForever verdict excluded during the
        // previous scan.
        synchronized (scanner.ignoredAddresses)
        {
            scanner.ignoredAddresses.clear();
        }

        scanner.listener = listener;
        UUBluetoothScanner.Listener localListener = listener;

        // A null creator falls back to the default, which builds a plain UUPeripheral from each
        // device, RSSI and scan record.
        if ( scanner.peripheralCreator == null )
        {
            scanner.peripheralCreator = new UUBluetoothScanner.DefaultPeripheralCreator();
        }

        UUID[] bscServiceUuids = serviceUuids;
        scanner.stopLeScanner();
        try {
            ArrayList<ScanFilter> uuids = new ArrayList<>();
            // With null or empty UUIDs the filter list stays empty, and the platform then reports
            // every advertisement it sees.
            if (bscServiceUuids != null) {
                for (UUID uuid : bscServiceUuids) {
                    ScanFilter.Builder filterBuilder = new ScanFilter.Builder();
                    filterBuilder.setServiceUuid(new ParcelUuid(uuid));
                    uuids.add(filterBuilder.build());
                }
            }

            ScanSettings.Builder settingsBuilder = new ScanSettings.Builder();
            settingsBuilder.setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES);
            settingsBuilder.setMatchMode(ScanSettings.MATCH_MODE_STICKY);
            settingsBuilder.setNumOfMatches(ScanSettings.MATCH_NUM_MAX_ADVERTISEMENT);

            // A report delay of zero delivers each result at once through onScanResult instead of
            // in batches.
            settingsBuilder.setReportDelay(0L);

            settingsBuilder.setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY);

            ScanSettings scanSettings = settingsBuilder.build();

            scanner.leScanner = scanner.bluetoothAdapter.getBluetoothLeScanner();

            // stopLeScanner above sets scanCallback to null, so a new callback bound to the new
            // listener is normally created here.
            if ( scanner.scanCallback == null )
            {
                scanner.scanCallback = new ScanResultCallback(scanner, localListener);
            }

            BluetoothLeScanner leScanner = scanner.leScanner;
            // getBluetoothLeScanner returns null while Bluetooth is off, and in that case no scan
            // is started.
            if ( leScanner != null )
            {
                leScanner.startScan( uuids, scanSettings, scanner.scanCallback );
            }
        }
        catch ( final Exception ignored )
        {
            synchronized (UUBluetoothScanner.class) {
            }
        }
    }
}
