/*
 * Drives Bluetooth discovery for one TRDiscoveryRequest. executeScan starts scanning through
 * BluetoothPeripheralScanner, DiscoveryPeripheralFilter decides which advertisements count, and
 * handlePeripheralFound folds accepted peripherals into devicesByAddress. notifyDiscoveredDevices
 * then expands those devices into one entry per permission cookie and hands them to the request's
 * delegate on the main thread. discoveryRequest is the shared switch: resume, pause and scan
 * restarts do nothing while it is null, and stopDiscovery clears it. Cookie, credential, owner
 * system code and system-auth results are cached in LongSparseArrays, with SessionCache and
 * TRDatabase behind them.
 */
package com.brivono.fs.trframework;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import androidx.collection.LongSparseArray;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.TimeZone;
import java.util.UUID;

@SuppressWarnings("ALL")
class DiscoveryController implements BluetoothPeripheralScanner.ScanListener, BluetoothStateReceiver.StateListener, TRAppLifecycleObserver.Listener {
    public final Context context;
    public final BluetoothPeripheralScanner scanner;
    /**
     * One TRDevice per peripheral key; handlePeripheralFound overwrites entries, and nothing in
     * this class removes them.
     */
    public final HashMap devicesByAddress = new HashMap();
    /**
     * Combined device cookies and optional owner cookies per serial number, filled by
     * getPermissionCookies. A serial cached here keeps its first list, so a later change to
     * includeOwnerCookies does not alter it.
     */
    public final LongSparseArray permissionCacheBySerial = new LongSparseArray();
    /**
     * Per serial: whether getPermissionCookies found at least one cookie.
     */
    public final LongSparseArray hasCredentialCache = new LongSparseArray();
    /**
     * Per system code: whether TRDatabase holds a system auth cookie. It is consulted only for
     * non-mode-eight peripherals when credentials are required.
     */
    public final LongSparseArray systemAuthCache = new LongSparseArray();
    /**
     * Owner system code per module serial. It is stored only when the database returns non-null,
     * so a miss is queried again on the next sighting.
     */
    public final LongSparseArray systemCodeCache = new LongSparseArray();
    public long discoveryUpdateIntervalMs = 1000; //default to once per second
    public long scanRestartDelayMs = 500;
    public float signalThreshold = 10.0f;
    public int minRssi = -120;
    public long lastScanRequestTime = 0L;
    public long lastPeripheralFoundTime = 0L;
    public long lastActivityTime;
    public long lastDeviceTime;
    public ConnectionSettings eventSink;
    public boolean requireCredentials;
    public boolean includeOwnerCookies = false; // Default is to exclude owner cookies.

    public long lastTimerResetTime = 0L;
    public long scanWindowStart = 0L;    // Timestamp for the scan window
    public int scanCountInWindow = 0;    // Scans in current window

    /**
     * Beacons are written to TRDatabase only when this mode is not Off and beaconLoggingEnabled is
     * also true.
     */
    public TRBeaconLoggingMode beaconLoggingMode = TRBeaconLoggingMode.Off;
    public boolean beaconLoggingEnabled = false;
    /**
     * The four beacon* strings are copied into every BeaconRecord, and beaconAppId also tags every
     * log line from this controller.
     */
    public String beaconAppId = "";
    public String beaconSourceId = "";
    public String beaconDeviceId = "";
    public String beaconHostId = "";
    /**
     * Both filters are passed as they stand to each scan started by executeScan; null is forwarded
     * as null.
     */
    public UUID[] serviceUuids = null;
    public ArrayList serialFilter = null;

    public TRDiscoveryRequest discoveryRequest;
    public final ArrayList ignoredDeviceIds = new ArrayList();

    /**
     * Adds itself to the receiver's listeners under the receiver's lock, the same lock onReceive
     * holds while iterating, so the add cannot interleave with a dispatch. Lifecycle callbacks are
     * registered only if TRAppLifecycleObserver.instance already exists when this runs.
     */
    public DiscoveryController(Context context, BluetoothStateReceiver bluetoothStateReceiver) {
        this.context = context;
        this.scanner = new BluetoothPeripheralScanner(context);

        synchronized (bluetoothStateReceiver) {
            bluetoothStateReceiver.listeners.add(this);
        }

        TRAppLifecycleObserver observer = TRAppLifecycleObserver.instance;

        if (observer != null) {
            synchronized (observer) {
                observer.listeners.add(this);
            }
        }
    }

    /**
     * Passes a ScanTimerTask to UUTimer.c under the scan-restart id with delayMs, but only when
     * isRestarting is true and a request is active. The task receives the wall-clock id and the
     * System.nanoTime start taken here.
     */
    public final void scheduleScanRestart(long delayMs, boolean isRestarting) {
        if (!isRestarting) {
            return;
        }

        if (discoveryRequest == null) return;

        final long timerId = System.currentTimeMillis();
        final long startTime = System.nanoTime();

        UUTimer.c("TRDeviceScanner.ScanRestartTimerId", delayMs, null, new ScanTimerTask(this, timerId, delayMs, startTime));
    }

    public final void executeScan(String source) {
        ArrayList serials;

        // Recorded before the rate check, so a refused call still counts as a scan request.
        lastScanRequestTime = System.currentTimeMillis();

        log("executeScan", "Start Scanning Now from: ".concat(source));

        // Update scan count
        if (scanCountInWindow == 0) {
            // First scan
            scanWindowStart = System.currentTimeMillis();
            scanCountInWindow = 1;
        } else {
            long currentTime = System.currentTimeMillis();

            // Check if we're still in the same 30-second window
            if (currentTime - scanWindowStart < 30000) {
                scanCountInWindow++;
            } else {
                scanWindowStart = System.currentTimeMillis();
                scanCountInWindow = 1;
            }
        }
        DateFormatUtil.formatDate(scanWindowStart, "yyyy-MM-dd'T'HH:mm:ssZZ", TimeZone.getDefault());

        // The fifth call inside one 30-second window is refused. Refused calls still raise the
        // count, so every later call in that window is refused too, and the first call after 30 s
        // resets the count to 1. Example: the window opened at t=0 and the fifth call comes at
        // t=12000; 30000 - 12000 = 18000 ms remain, plus 1000 gives 19000 ms in the error and in
        // the restart delay.
        if (scanCountInWindow >= 5) {
            // Holds the milliseconds left until the window ends, not those elapsed. Adding 1000
            // puts the retry just past the window's end.
            long msSinceWindowStart = scanWindowStart + 30000 - System.currentTimeMillis();
            long msTilNextScan = msSinceWindowStart + 1000;
            TRError err = new TRError(TRFrameworkError.TRFrameworkErrorScanningTooFrequently, null, null, 0);
            err.recoverySuggestion = "Scanning too frequently, scan will automatically resume in " + msTilNextScan + " milliseconds.";
            // Reported with starting=false; the request stays active and the scan is only delayed.
            notifyDiscoveryError(discoveryRequest, false, err);
            scheduleScanRestart(msTilNextScan, true);
            return;
        }

        log("startActiveScanning", "Starting active scan");

        // StartScanTask gets the scanner, a new factory, the current filters and this controller
        // as listener, and it is run on the main thread.
        ProximityPeripheralFactory factory = new ProximityPeripheralFactory();
        UUID[] uuids = serviceUuids;
        serials = serialFilter;

        ThreadUtil.runOnMainThread(new StartScanTask(scanner, serials, factory, this, uuids));
    }

    /**
     * Only active-scan sightings advance lastPeripheralFoundTime. An unknown peripheral that is
     * not trusted is logged as a partial beacon and dropped, while a trusted one creates a new
     * TRDevice. Nothing is stored while no request is active. A new device must reach the
     * request's rssiFilterLevel (>=), but a known device is updated at any level: with level -80,
     * a new device at -85 is skipped, while a stored one at -85 is updated.
     */
    public final void handlePeripheralFound(ProximityPeripheral proximityPeripheral, boolean isActiveScan) {
        if (isActiveScan) {
            lastPeripheralFoundTime = System.currentTimeMillis();
        }

        boolean shouldKeepScanning = false;
        boolean isTrustedPeripheral = proximityPeripheral.isTrusted();
        // Looked up by the incoming peripheral's d() value. The store below keys by the device's
        // own peripheral after the update, and falls back to an empty string when that peripheral
        // or its d() value is null.
        TRDevice device = (TRDevice) devicesByAddress.get(proximityPeripheral.d());

        if (device == null && !isTrustedPeripheral) {
            log("handlePeripheralFound", "Received a partial beacon for device " + proximityPeripheral.d() + ", " + proximityPeripheral.e());
            scheduleScanRestart(scanRestartDelayMs, false);
            return;
        }

        boolean deviceWasCreated = false;

        if (device == null) {
            deviceWasCreated = true;
            device = new TRDevice();
        }

        // Read once into a local so the whole update uses one request, even if stopDiscovery
        // clears the field in the meantime.
        final TRDiscoveryRequest request = discoveryRequest;

        if (request != null) {
            int rssiFilterLevel = request.rssiFilterLevel;

            // if the device exists, ignore rssi; if it doesn't, filter
            boolean filterByRssi = !deviceWasCreated;

            if (filterByRssi || proximityPeripheral.c_3 >= rssiFilterLevel) {
                device.updateFromPeripheral(proximityPeripheral, null, request);

                // put the device in the map so we can fetch it next time
                String key = "";
                UUPeripheral unlockedPeripheral = device.peripheral;

                if (unlockedPeripheral != null) {
                    String peripheralAddress = unlockedPeripheral.d();

                    if (peripheralAddress != null) {
                        key = peripheralAddress;
                    }
                }

                // Every device whose peripheral gives no d() value shares the empty key, so each
                // one overwrites the previous one.
                devicesByAddress.put(key, device);
                scheduleScanRestart(scanRestartDelayMs, shouldKeepScanning);
            }
        }
    }

    /**
     * Turns stored devices into the list the delegate receives. Devices that need no expansion
     * pass through unchanged. Otherwise each permission cookie yields its own TRDevice built from
     * the same peripheral, copying region and RSSI state, and the original device is not added; a
     * device with three cookies becomes three entries. A device with no cookies is kept only when
     * the request does not filter by permission.
     */
    @SuppressWarnings({"unchecked"})
    public final ArrayList expandDevices(TRDiscoveryRequest discoveryRequest, ArrayList devices) {
        ArrayList expandedDevices = new ArrayList();

        ArrayList permissionCookies;

        for (TRDevice device : (ArrayList<TRDevice>) devices) {
            ProximityPeripheral p1 = device.peripheral;

            if (p1 != null && p1.legacyFormat) {
                // legacy devices should simply be added as they are
                expandedDevices.add(device);
                continue;
            }

            if (p1 != null && p1.supportsModeEight() && p1.checksum == 0xFFFFL) {
                // protobuf devices with system code 0xFFFF are added as they are
                expandedDevices.add(device);
                continue;
            }

            permissionCookies = getPermissionCookies(device.peripheral);
            CacheEntry.getCached(device);

            if (permissionCookies != null && permissionCookies.size() > 0) {
                // hasKdp and hasKop summarize all cookies of the device, so every expanded entry
                // gets the same pair even though each carries one cookie. A protobuf-typed cookie
                // is tested by protobufAuthType (53 or 54), and any other cookie by type (52 or
                // 51).
                boolean hasKdp = false;
                boolean hasKop = false;

                for (Object permissionCooky : permissionCookies) {
                    CookieRecord cookie = (CookieRecord) permissionCooky;

                    if (cookie.hasProtobufType() ? cookie.protobufAuthType.intValue() == 53 : cookie.type.intValue() == 52) {
                        hasKdp = true;
                    }

                    if (cookie.hasProtobufType() ? cookie.protobufAuthType.intValue() == 54 : cookie.type.intValue() == 51) {
                        hasKop = true;
                    }
                }

                for (Object permissionCooky : permissionCookies) {
                    CookieRecord cookie = (CookieRecord) permissionCooky;
                    TRDevice expandedDevice = new TRDevice();
                    expandedDevice.updateFromPeripheral(device.peripheral, cookie, discoveryRequest);
                    expandedDevice.isWithinIntentRegion = device.isWithinIntentRegion;
                    expandedDevice.averageRssiValue = device.averageRssiValue;
                    expandedDevice.lastRssiValue = device.lastRssiValue;
                    expandedDevice.lastUpdated = device.lastUpdated;
                    expandedDevice.hasKdp = hasKdp;
                    expandedDevice.hasKop = hasKop;
                    expandedDevices.add(expandedDevice);
                }
                continue;
            }

            if (!discoveryRequest.filterByPermission) {
                expandedDevices.add(device);
            }
        }

        return expandedDevices;
    }

    /**
     * Looks in three tiers: this controller's permissionCacheBySerial, then the SessionCache maps,
     * then TRDatabase. Mode-eight peripherals use the protobuf tables and all others the legacy
     * ones. Device cookies are keyed by sequence (the serial) and owner cookies by checksum (the
     * system code). A non-null entry already held for the serial is returned before any other
     * lookup, and the combined list is handed back to permissionCacheBySerial at the end.
     */
    @SuppressWarnings({"unchecked"})
    public final ArrayList getPermissionCookies(ProximityPeripheral peripheral) {
        if (peripheral == null) return null;

        long serialNumber = peripheral.sequence;
        long systemCode = peripheral.checksum;
        ArrayList cookies = (ArrayList) this.permissionCacheBySerial.b(serialNumber);

        if (cookies != null) return cookies;

        cookies = new ArrayList();
        ArrayList serialCookies;

        if (peripheral.supportsModeEight()) {
            // These SessionCache maps come from its single shared instance, so a database result
            // stored here is reused by every controller that asks for the same key.
            HashMap protobufDeviceCookies = SessionCache.getInstance().protobufDeviceCookieCache;
            serialCookies = (ArrayList) protobufDeviceCookies.get(serialNumber);

            if (serialCookies == null) {
                serialCookies = TRDatabase.sharedInstance().listProtobufKeyDevicePermissionCookiesForKeyboxSerialNumber(serialNumber);
                protobufDeviceCookies.put(serialNumber, serialCookies);
            }
        } else {
            HashMap legacyDeviceCookies = SessionCache.getInstance().legacyDeviceCookieCache;
            serialCookies = (ArrayList) legacyDeviceCookies.get(serialNumber);

            if (serialCookies == null) {
                serialCookies = TRDatabase.sharedInstance().listLegacyKeyDevicePermissionCookiesForKeyboxSerialNumber(serialNumber);
                legacyDeviceCookies.put(serialNumber, serialCookies);
            }
        }

        if (serialCookies != null) {
            cookies.addAll(serialCookies);
        }

        // Include owner cookies only if includeOwnerCookies flag is set.
        if (includeOwnerCookies) {
            ArrayList systemCodeCookies;

            if (peripheral.supportsModeEight()) {
                HashMap protobufOwnerCookies = SessionCache.getInstance().protobufOwnerCookieCache;
                systemCodeCookies = (ArrayList) protobufOwnerCookies.get(systemCode);

                if (systemCodeCookies == null) {
                    systemCodeCookies = TRDatabase.sharedInstance().listProtobufKeyOwnerPermissionCookies(systemCode);
                    protobufOwnerCookies.put(systemCode, systemCodeCookies);
                }
            } else {
                HashMap legacyOwnerCookies = SessionCache.getInstance().legacyOwnerCookieCache;
                systemCodeCookies = (ArrayList) legacyOwnerCookies.get(systemCode);

                if (systemCodeCookies == null) {
                    systemCodeCookies = TRDatabase.sharedInstance().listLegacyKeyOwnerPermissionCookies(systemCode);
                    legacyOwnerCookies.put(systemCode, systemCodeCookies);
                }
            }

            if (systemCodeCookies != null) {
                cookies.addAll(systemCodeCookies);
            }
        }

        this.permissionCacheBySerial.f(serialNumber, cookies);
        return cookies;
    }

    public final void checkNewDevices(ArrayList expandedDevices) {
        if (this.eventSink != null) {
            for (Object expandedDevice : expandedDevices) {
                TRDevice device = (TRDevice) expandedDevice;

                // Looks up whether each device is ignored; the result is not used.
                if (discoveryRequest != null && ignoredDeviceIds.contains(device.getSerialNumber())) continue;
                if (discoveryRequest != null) {
                    boolean isIgnored = ignoredDeviceIds.contains(device.getSerialNumber());
                }
            }
        }
    }

    /**
     * Sorts the caller's list in place with DeviceComparator, expands it and posts the expanded
     * list to the delegate on the main thread; nothing is sent without a request and delegate. A
     * null list becomes empty, so the delegate can receive an empty result. Exceptions are
     * swallowed, but the finally block still passes the no-device timer id to UUTimer.b whenever
     * at least one device was given.
     */
    public final void notifyDiscoveredDevices(TRDiscoveryRequest request, ArrayList devices) {
        try {
            if (request != null && request.delegate != null) {
                if (devices == null) devices = new ArrayList();

                devices.sort(new DeviceComparator());
                final TRDiscoveryRequest.TRDiscoveryDelegate delegate = request.delegate;
                ArrayList expandedDevices = expandDevices(request, devices);

                checkNewDevices(expandedDevices);

                ThreadUtil.runOnMainThread(new DelegateDispatchTask(3, delegate, expandedDevices));
            }
        } catch (Exception ignored) {
        } finally {
            if (devices != null && devices.size() > 0) {
                UUTimer.b("Discovery_NoDeviceFoundTimer");
            }

        }
    }

    /**
     * Logs the error first, then posts DiscoveryErrorTask on the main thread only when the request
     * has a delegate; starting is forwarded unchanged.
     */
    public final void notifyDiscoveryError(TRDiscoveryRequest discoveryRequest, boolean starting, TRError error) {
        log("notifyDiscoveryError", "Discovery Error: ".concat(HexUtils3.toStringOrEmpty(error)));
        try {
            if (discoveryRequest != null && discoveryRequest.delegate != null) {
                final TRDiscoveryRequest.TRDiscoveryDelegate delegate = discoveryRequest.delegate;
                ThreadUtil.runOnMainThread(new DiscoveryErrorTask(delegate, starting, error));
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * True when getPermissionCookies yields at least one cookie, memoized per serial in
     * hasCredentialCache. A null peripheral gives false and is not cached. Owner cookies count
     * only if includeOwnerCookies was set at the first lookup for that serial.
     */
    public final boolean hasCredential(ProximityPeripheral peripheral) {
        if (peripheral == null) return false;
        Boolean hasCredential = (Boolean) this.hasCredentialCache.b(peripheral.sequence);

        if (hasCredential == null) {
            ArrayList cookies = getPermissionCookies(peripheral);
            hasCredential = cookies != null && cookies.size() > 0;
            this.hasCredentialCache.f(peripheral.sequence, hasCredential);
        }

        return hasCredential.booleanValue();
    }

    /**
     * Checks each advertisement as it arrives. Anything that is not a ProximityPeripheral, or
     * lacks both recognized service UUIDs, is ignored forever. Legacy-format peripherals are
     * discovered at once, before beacon logging or credential checks. Other peripherals may be
     * logged; then, when requireCredentials is set, they must have permission cookies and, unless
     * they support mode eight, a system auth cookie for their system code.
     */
    @SuppressWarnings("ALL")
    public class DiscoveryPeripheralFilter implements UUPeripheralFilter {
        @Override
        public final UUPeripheralFilter.Result a(UUPeripheral peripheral) {
            if (peripheral instanceof ProximityPeripheral) {
                ProximityPeripheral p = (ProximityPeripheral)peripheral;
                boolean isMatch = false;

                if (p.hasServiceUuid("A7FE")) {
                    isMatch = true;
                } else if (p.hasServiceUuid("48D2DCC008CE11E2A06C0002A5D5C51B")) {
                    isMatch = true;
                }

                if (!isMatch) {
                    return UUPeripheralFilter.Result.IgnoreForever;
                }

                if (p.legacyFormat) {
                    return UUPeripheralFilter.Result.Discover;
                }

                // Beacon logging
                if (beaconLoggingEnabled && beaconLoggingMode != TRBeaconLoggingMode.Off) {
                    boolean shouldLog = true;

                    if (beaconLoggingMode == TRBeaconLoggingMode.First) {
                        synchronized (loggedAddresses) {
                            if (loggedAddresses.contains(p.d())) {
                                shouldLog = false;
                            }
                        }
                    } else if (beaconLoggingMode != TRBeaconLoggingMode.All) {
                        shouldLog = false;
                    }

                    if (shouldLog) {
                        synchronized (loggedAddresses) {
                            if (!loggedAddresses.contains(p.d())) {
                                loggedAddresses.add(p.d());
                            }
                        }

                        BeaconRecord logEntry = getBeaconRecord(p);

                        TRDatabase.sharedInstance().logBeacon(logEntry);
                    }
                }

                // Computed even when credentials are not required, which fills both credential
                // caches for this serial.
                boolean hasCredential = hasCredential(p);

                if (requireCredentials) {
                    if (!hasCredential) {
                        log("handlePeripheralFound", "Found no credential for device " + peripheral.d() + ", " + peripheral.e());
                        return UUPeripheralFilter.Result.IgnoreForever;
                    }

                    // if the device is not trusted, we need to look up its system code.
                    if (!p.isTrusted()) {
                        // A found owner system code overwrites checksum on the peripheral object,
                        // so the system-auth check below keys on the owner's code. If none is
                        // found, checksum keeps its advertised value.
                        long serialNumber = p.sequence;
                        Long systemCode = (Long) systemCodeCache.b(serialNumber);

                        if (systemCode == null) {
                            systemCode = TRDatabase.sharedInstance().lookupOwnerSystemCodeByModuleSerial(serialNumber);

                            if (systemCode != null) {
                                log("lookupSystemCode", "Received a partial beacon for device " + serialNumber + ", Found system code by owner: " + systemCode);
                                systemCodeCache.f(serialNumber, systemCode);
                            }
                        }

                        if (systemCode != null) {
                            p.checksum = systemCode;
                        }
                    }

                    // Mode-eight peripherals skip this check. The cached answer per system code
                    // avoids a database query on every advertisement.
                    if (!p.supportsModeEight()) {
                        long systemCode = p.checksum;
                        Boolean hasSystemAuth = (Boolean) systemAuthCache.b(systemCode);

                        if (hasSystemAuth == null) {
                            hasSystemAuth = TRDatabase.sharedInstance().hasSystemAuthCookie(systemCode);
                            systemAuthCache.f(systemCode, hasSystemAuth);
                        }

                        if (!hasSystemAuth) {
                            log("handlePeripheralFound", "Found no system auth cookie for device " + peripheral.d() + ", " + peripheral.e());
                            return UUPeripheralFilter.Result.IgnoreForever;
                        }
                    }
                }

                return UUPeripheralFilter.Result.Discover;
            }

            return UUPeripheralFilter.Result.IgnoreForever;
        }
    }

    /**
     * Discovers only readings strictly above the request's rssiFilterLevel, captured at
     * construction. Other readings are ignored once, so later advertisements are checked again;
     * with a threshold of -80, -79 is discovered and -80 is ignored.
     */
    public static class RssiThresholdFilter implements UUPeripheralFilter {
        public final int threshold;

        public RssiThresholdFilter(TRDiscoveryRequest discoveryRequest) {
            this.threshold = discoveryRequest.rssiFilterLevel;
        }

        @Override
        public final UUPeripheralFilter.Result a(UUPeripheral peripheral) {
            return peripheral.c_3 > this.threshold ? UUPeripheralFilter.Result.Discover : UUPeripheralFilter.Result.IgnoreOnce;
        }
    }

    /**
     * Snapshots one advertisement into a BeaconRecord for TRDatabase.logBeacon. Missing data falls
     * back to defaults: null parsedRecords leave eventCounter and eventData null, and a null
     * dataRecord gives 0 or false for every capability field.
     */
    private BeaconRecord getBeaconRecord(ProximityPeripheral p) {
        BeaconRecord logEntry = new BeaconRecord();

        logEntry.timestamp = System.currentTimeMillis();
        logEntry.mac = p.d();
        logEntry.isFullBeacon = p.isTrusted();
        logEntry.systemCode = p.checksum;
        logEntry.serialNumber = p.sequence;
        logEntry.beaconData = p.beaconData;
        logEntry.rssi = p.c_3;
        logEntry.isBackground = TRAppLifecycleObserver.getAppState() == AppState.Background;
        logEntry.isPhoneLocked = TRAppLifecycleObserver.isPhoneLocked();

        // Protocol Info
        logEntry.batteryCapacity = p.statusFlags;
        // Only the first TxPowerElement and the first PayloadBlock in parsedRecords are used; any
        // later ones are ignored.
        Integer txPower = null;
        ArrayList records = p.parsedRecords;

        if (records != null) {
            Iterator iterator = records.iterator();

            while (iterator.hasNext()) {
                Object item = iterator.next();
                BaseRecord elem = (BaseRecord) item;

                if (elem instanceof TxPowerElement) {
                    txPower = ((TxPowerElement) elem).txPower;
                    break;
                }
            }
        }

        logEntry.eventCounter = txPower;
        records = p.parsedRecords;
        byte[] eTail = null;

        if (records != null) {
            Iterator iterator = records.iterator();

            while (iterator.hasNext()) {
                Object item = iterator.next();
                BaseRecord elem = (BaseRecord) item;

                if (elem instanceof PayloadBlock) {
                    eTail = ((PayloadBlock) elem).tail;
                    break;
                }
            }
        }

        logEntry.eventData = eTail;

        logEntry.doorUnlocked = FlagUtils.hasFlag(p.modeFlags, 1);
        logEntry.doorOpen = FlagUtils.hasFlag(p.modeFlags, 2);
        logEntry.deadbolt = FlagUtils.hasFlag(p.modeFlags, 4);
        logEntry.rtcReset = FlagUtils.hasFlag(p.modeFlags, 128);
        logEntry.capabilitiesReferenceId = (p.dataRecord != null) ? p.dataRecord.type : 0;
        logEntry.capabilityBits = p.signatureText;
        logEntry.capabilityFlags = (p.dataRecord != null) ? p.dataRecord.sequence : 0;
        logEntry.iBeaconEnabled = (p.dataRecord != null) ? p.dataRecord.iBeaconEnabled : false;
        logEntry.oneWayRmsEnabled = (p.dataRecord != null) ? p.dataRecord.ackRequested : false;
        logEntry.oneWayRmsEncryptionEnabled = (p.dataRecord != null) ? p.dataRecord.oneWayRmsEncryptionEnabled : false;
        logEntry.oplEnabled = (p.dataRecord != null) ? p.dataRecord.oplEnabled : false;
        logEntry.productCode = (p.dataRecord != null) ? p.dataRecord.version : 0;

        // supportsMode4 follows legacyFormat when no protocol mode is reported, is true for
        // ModeSixOnly and false for every other mode.
        boolean supportsMode4 = false;
        ProximityPeripheral.ProtocolMode mode = p.getProtocolMode();

        if (mode == null) {
            supportsMode4 = p.legacyFormat;
        } else if (mode == ProximityPeripheral.ProtocolMode.ModeSixOnly) {
            supportsMode4 = true;
        }

        logEntry.supportsMode4 = supportsMode4;
        logEntry.supportsMode6 = p.supportsModeSix();
        logEntry.supportsMode7 = p.supportsModeSeven();
        logEntry.supportsMode8 = p.supportsModeEight();
        logEntry.twoWayRmsEnabled = (p.dataRecord != null) ? p.dataRecord.twoWayRmsEnabled : false;

        // Device & App Information
        logEntry.scanId = beaconAppId;
        logEntry.frameworkVersion = beaconSourceId;
        logEntry.osVersion = beaconDeviceId;
        logEntry.osPlatform = beaconHostId;
        return logEntry;
    }

    /**
     * Submits a BrokerCallbackAdapter for the device to each cached, non-cancelled session whose
     * device serial matches case-insensitively and that is Authenticating or Authenticated.
     * Sessions without a device are skipped. Any exception, such as from a device whose serial is
     * null, ends the loop quietly and leaves the remaining sessions untouched.
     */
    public final void refreshDeviceSessions(String serialNumber) {
        try {
            for (TRBrokerSession session : SessionFactory.cachedSessions()) {
                TRDevice device = session.getDevice();
                if (device == null) continue;
                if (device.getSerialNumber().equalsIgnoreCase(serialNumber) && !session.cancelled) {
                    // Only refresh if the session is in a state that allows it
                    if (session.state == ConnectionState.Authenticating || session.state == ConnectionState.Authenticated) {
                        session.submit(new BrokerCallbackAdapter(14, this, device));
                    }
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Does nothing without an active request, though it still logs. Otherwise it starts each
     * cached session's peripheral monitor, where one exists, with discoveryUpdateIntervalMs and
     * runs executeScan, which is still rate-limited. It then passes the discovery-update id to
     * UUTimer.b before building a new UUTimer with that id and interval and calling f() on it.
     */
    public final void resumeDiscovery() {
        log("resumeDiscovery", "Resuming discovery");

        if (discoveryRequest == null) {
            return;
        }

        for (TRBrokerSession session : SessionFactory.cachedSessions()) {
            BrokerCallbackAdapter callback = new BrokerCallbackAdapter(this, session);
            PeripheralMonitor monitor = PeripheralMonitors.forPeripheral(session.peripheral);

            if (monitor != null) {
                monitor.start(this.context, discoveryUpdateIntervalMs, callback);
            }
        }

        executeScan("resumeDiscovery");
        UUTimer.b("TRDeviceScanner.DiscoveryUpdateTimerId");
        UUTimer timer = new UUTimer("TRDeviceScanner.DiscoveryUpdateTimerId", discoveryUpdateIntervalMs, true, null, new ScanTimerTask(this, 2));

        timer.f();
        scheduleScanRestart(scanRestartDelayMs, false);
    }

    /**
     * Unlike stopDiscovery, this keeps discoveryRequest so resumeDiscovery can restart the same
     * request. It stops session updates, passes the update, scan-restart and passive-switch timer
     * ids to UUTimer.b and runs ScannerTask on the main thread. The no-device timer id is left
     * alone, and without an active request nothing is touched.
     */
    public final void pauseDiscovery() {
        log("pauseDiscovery", "Pausing discovery");

        if (discoveryRequest == null) {
            return;
        }

        for (TRBrokerSession session : SessionFactory.cachedSessions()) {
            session.stopUpdates();
        }

        UUTimer.b("TRDeviceScanner.DiscoveryUpdateTimerId");
        UUTimer.b("TRDeviceScanner.ScanRestartTimerId");
        UUTimer.b("PassiveScanningSwitch_TimerID");

        ThreadUtil.runOnMainThread(new ScannerTask(scanner, 1));
    }

    /**
     * Tears down even without an active request, and also covers the no-device timer id. The
     * request is saved in a local before the field is cleared, so its delegate still gets the stop
     * notice. The cleared field makes resume, scan restarts and handlePeripheralFound do nothing
     * from here on.
     */
    public final void stopDiscovery() {
        log("stopDiscovery", "Stopping discovery");

        for (TRBrokerSession session : SessionFactory.cachedSessions()) {
            session.stopUpdates();
        }

        UUTimer.b("TRDeviceScanner.DiscoveryUpdateTimerId");
        UUTimer.b("TRDeviceScanner.ScanRestartTimerId");
        UUTimer.b("Discovery_NoDeviceFoundTimer");
        UUTimer.b("PassiveScanningSwitch_TimerID");

        if (discoveryRequest != null) {
            System.currentTimeMillis();
        }

        TRDiscoveryRequest discoveryRequest = this.discoveryRequest;
        this.discoveryRequest = null;
        ThreadUtil.runOnMainThread(new ScannerTask(scanner, 1));

        if (discoveryRequest != null) {
            try {
                final TRDiscoveryRequest.TRDiscoveryDelegate delegate = discoveryRequest.delegate;

                if (delegate != null) {
                    ThreadUtil.runOnMainThread(new DiscoveryDelegateTask(delegate, 0));
                }
            } catch (Exception ignored) {
            }
        }
    }

    public final void log(String method, String message, Object... args) {
        TRFramework.logDebug2(DiscoveryController.class, method, this.beaconAppId, message, args);
    }

    /**
     * Background passes ScanTimerTask(this, 1) to UUTimer.c under the passive-switch id with 30000
     * ms, and Foreground passes that id to UUTimer.b. If a request is active and the scanner holds
     * a pendingIntent, discovery is paused and resumed so a new scan starts through executeScan,
     * still subject to the five-per-30-s limit. Unknown changes nothing.
     */
    @Override
    public final void onAppStateChanged(AppState state) {
        switch(state) {
            case Background:
                // Start timer that will switch us to passive scanning
                UUTimer.c("PassiveScanningSwitch_TimerID", 30000L, null, new ScanTimerTask(this, 1));
                break;

            case Foreground:
                UUTimer.b("PassiveScanningSwitch_TimerID");

                if (discoveryRequest != null && scanner.pendingIntent != null) {
                    pauseDiscovery();
                    resumeDiscovery();
                }
                break;

            case Unknown:
                break;
        }
    }

    /**
     * Returns a new list of the current devices, so callers may sort or edit it without touching
     * devicesByAddress; the TRDevice objects themselves are shared.
     */
    public final synchronized ArrayList getDiscoveredDevices()
    {
        synchronized (this.devicesByAddress)
        {
            ArrayList temp = new ArrayList(this.devicesByAddress.values());
            return temp;
        }
    }

    /**
     * Only STATE_ON (12) with an active request resumes discovery. A null state from missing
     * extras, and every other state, is ignored.
     */
    @Override
    public final void onBluetoothStateChanged(Integer state) {
        if (discoveryRequest != null && state != null && state == BluetoothAdapter.STATE_ON) {
            resumeDiscovery();
        }
    }

    /**
     * d() values already logged in First mode; nothing here removes entries, so each is logged
     * once for the life of the controller.
     */
    public final ArrayList loggedAddresses = new ArrayList();
}
