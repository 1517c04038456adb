/*
 * Adapts the platform ScanCallback to the scanner. Every result, whether delivered singly or in a
 * batch, is handed to the owner's dispatchScanResult together with the listener fixed at
 * construction, and scan failures are received and ignored.
 */
package com.brivono.fs.trframework;

import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;

import java.util.Iterator;
import java.util.List;

class ScanCallbackAdapter extends ScanCallback
{
    public final DiscoveryController listener;
    public final BluetoothPeripheralScanner owner;

    public ScanCallbackAdapter(BluetoothPeripheralScanner owner, DiscoveryController listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final void onBatchScanResults(List list) {
        list.size();
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            ScanResult scanResult = (ScanResult) iterator.next();
            list.toString();
            final BluetoothPeripheralScanner bluetoothPeripheralScanner = owner;
            bluetoothPeripheralScanner.dispatchScanResult (scanResult, this.listener);
        }
    }

    @Override
    final public void onScanFailed(int n) {
    }
    
    @Override
    final public void onScanResult(int n, ScanResult scanResult) {
        BluetoothPeripheralScanner scanner = this.owner;
        scanner.dispatchScanResult (scanResult, this.listener);
    }
    
}
