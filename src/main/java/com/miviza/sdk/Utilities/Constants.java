package com.miviza.sdk.Utilities;

/**
 * Flags shared by the SDK's lock paths.
 */
public final class Constants {

    /**
     * Set by whichever of a lock result or the scan timeout comes first, so only that one reaches
     * stopScan; a new scan clears it.
     */
    public static boolean IS_SCANNING_STOPPED = false;

    private Constants() {
    }
}
