package com.brivono.fs.trframework;

import java.util.ArrayList;

/**
 * This class contains the parameters of a discovery operation.
 * <p>
 * Call the static createDefault method to create a discovery request with default settings.
 * 
 */
public final class TRDiscoveryRequest {

    /**
     * This delegate receives event notifications for a discovery operation.
     * 
     */
    public interface TRDiscoveryDelegate {
        
        /**
         * This method is called when a discovery operation has started.
         * 
         */
        void discoveryStarted();
        
        /**
         * This method is called when a discovery operation has ended.
         * 
         */
        void discoveryEnded();
        
        /**
         * This method is called when the discovery operation reports an error.
         * 
         * @param frameworkError A flag associated with the error
         * @param osError The error associated with the discovery operation
         */
        void discoveryError(boolean frameworkError, TRError osError);
                
        /**
         * This method is called to notify a discovery operation of devices which have changed.
         * 
         * @param devices A list of devices that have changed.
         */
        void nearbyDevicesChanged(ArrayList devices);
        
    }
    
    /**
     * This is the RSSI threshold for which devices will be filtered out.
     */
    public int rssiFilterLevel;

    /**
     * This is the RSSI threshold for which a device will be considered out of range.
     */
    public int rssiOutOfRangeFilterLevel;

    /**
     * This is the averaging parameter applied to the RSSI value of each discovered device.
     */
    public float rssiAverageParam;

    /**
     * This is the time interval after which discovered devices are considered to be out of range.
     */
    public float outOfRangeTimeout;

    /**
     * This is the frequency of discovery notifications.
     */
    public float updateFrequency;

    /**
     * This is the timeout after which a scan will be restarted.
     */
    public float scanRestartWatchdogTimeout;

    /**
     * This is the RSSI level for "Intent to Open" notifications.
     */
    public float intentToOpenRssi;

    /**
     * This is the time for "Intent to Open" notifications.
     */
    public float intentToOpenTime;

    /**
     * This is a flag which determines if devices will be filtered by permission.
     */
    public boolean filterByPermission;

    /**
     * This is a filter restricting which devices will be considered within the discovery operation.
     */
    public DiscoveryFilter deviceFilter;

    /**
     * This is a filter restricting which device owners will be considered within the discovery operation.
     */
    public DiscoveryFilter ownerFilter;
    
    /**
     * This is the timeout of the discovery operation in milliseconds.
     */
    public long timeoutMs;
    
    /**
     * This value determines if owner permissions are included. Null when not set.
     */
    public Boolean includeOwnerPermissions;
    
    /**
     * This is the logging mode for iBeacon values.
     */
    public TRBeaconLoggingMode beaconLoggingMode;
    
    /**
     * The delegate object used for the discovery callbacks.
     */
    public TRDiscoveryDelegate delegate;
    
    
    /**
     * This method creates a discovery object with default settings.
     * 
     * @return A discovery object
     */
    public static TRDiscoveryRequest createDefault() {
        // Starts from built-in defaults. If a shared TRDatabase exists, its stored defaults
        // replace all of them except timeoutMs. The delegate, deviceFilter and ownerFilter are
        // never set here and stay null.
        final TRDiscoveryRequest self = new TRDiscoveryRequest();
        
        // The out-of-range level sits 10 below the filter level (-130 vs -120).
        self.rssiFilterLevel = -120;
        self.rssiOutOfRangeFilterLevel = -130;
        self.rssiAverageParam = 0.75F;
        self.outOfRangeTimeout = 10.0F;
        self.updateFrequency = 1.0F;
        self.scanRestartWatchdogTimeout = 6.0F;
        self.intentToOpenRssi = -60.0F;
        self.intentToOpenTime = 1.0F;
        self.filterByPermission = true;
        // timeoutMs has no database default, so it is 0 whether or not a database is present.
        self.timeoutMs = 0L;
        // Null means the option was not chosen. The database default may still replace it below.
        self.includeOwnerPermissions = null;
        self.beaconLoggingMode = TRBeaconLoggingMode.Off;
        
        // With no shared database, the literal values above are what the caller gets.
        TRDatabase database = TRDatabase.sharedInstance();
        if (database != null) {
            self.rssiFilterLevel = database.getDefaultRssiFilterLevel();
            self.rssiOutOfRangeFilterLevel = database.getDefaultRssiOutOfRangeFilterLevel();
            self.rssiAverageParam = database.getDefaultRssiAverageParam();
            self.outOfRangeTimeout = database.getDefaultOutOfRangeTimeout();
            self.updateFrequency = database.getDefaultUpdateFrequency();
            self.scanRestartWatchdogTimeout = database.getDefaultScanRestartWatchdogTimeout();
            self.intentToOpenRssi = database.getDefaultIntentToOpenRssi();
            self.intentToOpenTime = database.getDefaultIntentToOpenTime();
            self.filterByPermission = database.getDefaultFilterByPermission();
            self.beaconLoggingMode = database.getBeaconLoggingMode();
            self.includeOwnerPermissions = database.getDefaultIncludeOwnerPermissions();
        }
        return self;
    }
    
}
