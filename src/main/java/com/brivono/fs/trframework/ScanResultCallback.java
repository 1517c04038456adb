/*
 * Receives the platform's LE scan callbacks and forwards each ScanResult, whether single or
 * batched, to the scanner's handleScanResult together with the listener fixed at construction;
 * handleScanResult then posts the work onto the scanner's handler.
 */
package com.brivono.fs.trframework;

import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;

import java.util.List;

/**
 * This callback receives notifications of Bluetooth LE scan results.
 */
class ScanResultCallback extends ScanCallback
{
    public final UUBluetoothScanner scanner;
    /**
     * This listener is passed along with each result, but handleScanResult decides whether to post
     * by checking the scanner's own listener field instead.
     */
    public final UUBluetoothScanner.Listener listener;

    public ScanResultCallback(UUBluetoothScanner scanner,
                              UUBluetoothScanner.Listener listener )
    {
        this.scanner = scanner;
        this.listener = listener;
    }

    @Override
    public void onBatchScanResults( final List<ScanResult> results )
    {
        results.size();
        // Batched results are forwarded one at a time, so each takes the same path as a single
        // onScanResult delivery.
        for ( final ScanResult result : results )
        {
            results.toString();
            scanner.handleScanResult( result,
                    listener);
        }
    }

    @Override
    public void onScanFailed( final int errorCode )
    {
    }

    @Override
    public void onScanResult( final int callbackType,
                              final ScanResult result )
    {
        scanner.handleScanResult( result, listener);
    }
}
