package com.brivono.fs.trframework;

/**
 * The task that handles the scan request stop.
 */
class StopScanTask implements Runnable
{
    public final UUBluetoothScanner scanner;

    public StopScanTask(UUBluetoothScanner scanner) {
        this.scanner = scanner;
    }

    /**
     * Stops any active scan.
     */
    @Override
    public void run()
    {
        // Also clears the listener and pending intent, so results already posted are dropped.
        scanner.stopScanning();
    }
}
