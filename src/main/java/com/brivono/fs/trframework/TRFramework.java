/*
 * Central entry point of the SDK. It is a process-wide singleton that initFramework creates once
 * the encrypted database opens, and it wires Bluetooth-state and app-lifecycle listeners and owns
 * the device scanner. It runs the discovery, primary-open, sync and authorization flows. Only one
 * sync runs at a time: startSync claims currentSyncRequest under the instance lock and
 * SyncResultHandler releases it. triggerAutoSync starts a sync only when autosync is on, the
 * client is authorized and stored data says one is due. Primary open uses a cached tethering
 * entry, advertising and hosting a GATT service, or else drives a broker session whose result
 * lands in PrimaryOpenCallback. Caller-facing errors go through deliverError on the main looper.
 */
package com.brivono.fs.trframework;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattServer;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeAdvertiser;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.UUID;

import org.json.JSONObject;

import com.miviza.sdk.onity.OnityErrorCallback;

public final class TRFramework {
    /**
     * Set only by initFramework and cleared by resetSharedFramework; logDebug and startDiscovery
     * treat a null value as not initialized.
     */
    public static TRFramework instance;
    public final DiscoveryController deviceScanner;
    public final Context context;
    /**
     * Non-null while a sync runs; startSync claims it under this object's lock and
     * SyncResultHandler clears it.
     */
    public TRSyncRequest currentSyncRequest;
    /**
     * Read only under its own lock in triggerAutoSync, where any entry suppresses an auto-sync.
     */
    public final ArrayList pendingSyncs = new ArrayList<>();
    /**
     * Set by the tethering branch of primaryOpen to an ErrorSink holding the cache entry, request,
     * settings, callback and pause flag.
     */
    public ErrorSink tetheringSession;
    public final BinaryDataStore contextHolder;
    /**
     * Guarded by this object's lock; setAuthorizationCode sets it, and both setAuthorizationCode
     * and resetSharedFramework refuse to proceed while it is true.
     */
    public boolean authorizationInProgress;

    /**
     * Created on first use in the tethering branch of primaryOpen; if its constructor throws, it
     * stays null and advertising is skipped for that call.
     */
    public BleGattServer beaconAdvertiser = null;

    private BluetoothStateReceiver bluetoothStateReceiver;

    /**
     * Builds the shared lifecycle observer first, so the observer read back below is the one just
     * created. The one Bluetooth state receiver feeds both the power manager and the device
     * scanner, and it is the same receiver that resetSharedFramework unregisters.
     */
    public TRFramework(Context context) {
        this.context = context.getApplicationContext();
        TRAppLifecycleObserver.sharedObserver = new TRAppLifecycleObserver(context);
        BluetoothStateReceiver stateReceiver = new BluetoothStateReceiver();
        bluetoothStateReceiver = stateReceiver;
        stateReceiver.listeners = new ArrayList<>();
        Context applicationContext = context.getApplicationContext();
        try {
            applicationContext.registerReceiver(stateReceiver, new IntentFilter("android.bluetooth.adapter.action.STATE_CHANGED"));
        } catch (Exception e) {
            // Registration failures are ignored
        }
        // Listeners are added under the receiver's lock, matching how the list is guarded
        // elsewhere.
        UUBluetoothPowerManager powerManager = new UUBluetoothPowerManager();
        synchronized (stateReceiver) {
            stateReceiver.listeners.add(powerManager);
        }
        deviceScanner = new DiscoveryController(context, stateReceiver);
        BinaryDataStore store = new BinaryDataStore();
        store.context = context.getApplicationContext();
        contextHolder = store;
        AppActiveSyncListener listener = new AppActiveSyncListener(this);
        TRAppLifecycleObserver observer = TRAppLifecycleObserver.sharedObserver;
        if (observer != null) {
            synchronized (observer) {
                observer.listeners.add(listener);
            }
        }
        // Reloads the session cache once the scanner and listeners exist.
        SessionCache.getInstance().reload();
    }

    /**
     * Writes to the database log only once the framework is initialized. The message is formatted
     * with Locale.US, so numbers do not follow the device locale; for example, "%.1f" of 2.5
     * yields "2.5", never "2,5".
     */
    public static void logDebug(Class sourceType, String action, String details, String format, Object... args) {
        if (instance != null) {
            String message = String.format(Locale.US, format, args);
            TRDatabase.sharedInstance().logDebug(sourceType.getName(), action, 0L, 0L, message, details);
        }
    }

    /**
     * The switch depends on the declaration order of TRFeature, so reordering its constants
     * changes the answers. With server API version 4, ordinals 0, 1, 3 and 4 are supported and
     * ordinal 2 is not, since it needs 5. Ordinals outside 0 to 4 are never supported.
     */
    public static boolean isFeatureSupported(TRFeature feature) {
        int serverApiVersion = TRDatabase.sharedInstance().getServerApiVersion();
        // Minimum server API version per feature, in declaration order
        switch (feature.ordinal()) {
            case 0:
            case 1:
                return serverApiVersion >= 1;
            case 2:
                return serverApiVersion >= 5;
            case 3:
                return serverApiVersion >= 3;
            case 4:
                return serverApiVersion >= 4;
            default:
                return false;
        }
    }

    /**
     * Synchronized on the class, so concurrent calls cannot both create an instance. A second call
     * returns an invalid-API-call error and leaves the existing instance unchanged.
     */
    public static synchronized TRError initFramework(Context context) {
        if(instance != null) {
            return TRError.createInvalidApiCallError("initFramework", "Framework already initialized.");
        }

        TRError err = null;
        // The database must open before anything else. When the key cannot be derived, or
        // TRDatabase.init returns an error, no server or framework instance is created and that
        // error is returned.
        byte[] dKey = PacketCrypto.deriveDeviceKey(context, "somePassword");

        if (dKey == null) {
            err = new TRError(TRFrameworkError.TRFrameworkErrorUndefined, null, null, 0);
            err.errorDescription = "Unable to create database encryption key";
            err.underlyingException = null;
        }
        else {
            err = TRDatabase.init(context, Base64.encodeToString(dKey, Base64.DEFAULT));
        }
        if (err != null) {
            return err;
        }
        // TRServer.instance is set before the framework, because the auto-sync triggered next can
        // reach startSync, which reads it.
        TRServer.instance = new TRServer(context);
        instance = new TRFramework(context);
        instance.triggerAutoSync("TRSyncTriggerAfterFrameworkInit");

        // The adapter state is read only for the log line; a missing manager or adapter, or any
        // exception, yields null, which is passed on to describeBluetoothState as is.
        Integer bluetoothManagerState;
        try {
            BluetoothManager bluetoothManager = (BluetoothManager) instance.context.getSystemService("bluetooth");
            if (bluetoothManager != null) {
                BluetoothAdapter adapter = bluetoothManager.getAdapter();
                if (adapter != null) {
                    bluetoothManagerState = adapter.getState();
                } else {
                    bluetoothManagerState = null;
                }
            } else {
                bluetoothManagerState = null;
            }
        } catch (Exception e) {
            bluetoothManagerState = null;
        }
        logDebug(TRFramework.class, "initFramework", null, "Bluetooth state: " + BluetoothStateReceiver.describeBluetoothState(bluetoothManagerState));

        return null;
    }

    public static boolean isAuthorized() {
        return TRDatabase.sharedInstance().hasAuthorizedWithServer();
    }
    
    /**
     * Refuses to reset while authorization is running, while a sync is active, or while any cached
     * broker session has a peripheral, returning a distinct error for each case. With no instance,
     * it still destroys the database.
     */
    public static TRError resetSharedFramework(Context context) {
        if (instance != null)
        {
            boolean authorizationBusy = false;
            // Reads the flag under the same lock that setAuthorizationCode uses to set it.
            synchronized(instance)
            {
                authorizationBusy = instance.authorizationInProgress;
            }
            if (authorizationBusy)
            {
                return TRError.createInvalidApiCallError("resetSharedFramework", "Authorization in progress");
            }
            if (instance.currentSyncRequest != null)
            {
                return new TRError(TRFrameworkError.TRFrameworkErrorSyncActive, null, null, 0);
            }
            ArrayList<TRBrokerSession> sessions = SessionFactory.cachedSessions();
            ArrayList activeDeviceSerials = new ArrayList();
            for(TRBrokerSession tr_session : sessions) {
                if(tr_session.getPeripheral() != null) {
                    activeDeviceSerials.add(tr_session.getPeripheral());
                }
            }
            if (activeDeviceSerials.size() > 0)
            {
                return new TRError(TRFrameworkError.TRFrameworkErrorDeviceActive, null, null, 0);
            }
        }
        // The database is destroyed before the receiver is unregistered and the instance dropped;
        // its error, or null, is what the caller gets back.
        TRError error = TRDatabase.destroy(context);
        if (instance != null) {
            try {
                instance.context.unregisterReceiver(instance.bluetoothStateReceiver);
            } catch (Exception e) {
                // The receiver may not have been registered
            }
        }
        instance = null;
        return error;
    }

    /**
     * The response is built once and handed to the caller on the main thread. An auto-sync is then
     * attempted, and discovery is resumed only when the flag says primaryOpen paused it.
     */
    public final void notifyPrimaryOpenResult(DKPrimaryOpenRequest request, OnityErrorCallback callback, TRError error, TRDevice device,
            DKTracking tracking, ArrayList devices, boolean resumeDiscovery) {
        DKPrimaryOpenResponse response = new DKPrimaryOpenResponse(request, device, error, tracking, devices);
        ThreadUtil.runOnMainThread(new TaskAdapter(2, callback, response));
        triggerAutoSync("TRSyncTriggerAfterPrimaryOpen");
        if (resumeDiscovery) {
            deviceScanner.resumeDiscovery();
        }
    }

    /**
     * Each call reads the current timeout, attempt and retry values from the database, so changed
     * settings take effect on the next operation.
     */
    public final ConnectionSettings createBrokerSettings(){
        ConnectionSettings settings = new ConnectionSettings(context);
        settings.commandTimeoutMs = TRDatabase.sharedInstance().getBrokerCommSetupTimeout();
        settings.connectTimeoutMs = TRDatabase.sharedInstance().getBrokerConnectTimeout();
        settings.attemptLimit = TRDatabase.sharedInstance().getBrokerConnectAttempts();
        settings.retryDelayMs = TRDatabase.sharedInstance().getBtlePostConnectSleep();
        settings.retryLimit = TRDatabase.sharedInstance().getInvalidFrameAckLimit();
        return settings;
    }

    // ============================================
    // Discovery/Scanning
    // ============================================
    public final void startDiscovery(TRDiscoveryRequest request) {
        // The value is in seconds: it is copied to noDeviceSyncDelay and multiplied by 1000 when
        // the no-device timer is scheduled, so 30 becomes 30000 ms.
        request.timeoutMs = TRDatabase.sharedInstance().getNoDeviceOnScanSyncDelay();
        request.deviceFilter = new FrameworkCallback(this);
        request.ownerFilter = new FrameworkCallback(this);
        DiscoveryController discoveryController = deviceScanner;
        ConnectionSettings settings = createBrokerSettings();
        // Discovery is refused until server authorization has happened; the failure goes through
        // the scanner so the request's own delegate hears about it.
        if (!TRDatabase.sharedInstance().hasAuthorizedWithServer()) {
            discoveryController.failDiscovery(request, true, new TRError(TRFrameworkError.TRFrameworkErrorApiNotInitialized, null, null, 0));
            return;
        }
        TRAppLifecycleObserver.refresh();
        // Refreshes the lifecycle observer before checking the Bluetooth state; a Bluetooth error
        // ends the call before any scanner state changes.
        TRError bluetoothError = TRError.checkBluetooth(discoveryController.context);
        if (bluetoothError != null) {
            discoveryController.failDiscovery(request, true, bluetoothError);
            return;
        }
        Context scannerContext = discoveryController.context;
        ArrayList requiredPermissions = new ArrayList<>();
        requiredPermissions.add("android.permission.BLUETOOTH_SCAN");
        requiredPermissions.add("android.permission.BLUETOOTH_CONNECT");
        // Both permissions must be granted on Android 12
        // and above, where they exist.
        boolean canScan = Build.VERSION.SDK_INT < Build.VERSION_CODES.S || ContextCompat.checkSelfPermission(scannerContext, "android.permission.BLUETOOTH_SCAN") == PackageManager.PERMISSION_GRANTED;
        // Below Android 12 both checks pass without asking, since these permissions exist only
        // from that release.
        boolean canConnect = Build.VERSION.SDK_INT < Build.VERSION_CODES.S || ContextCompat.checkSelfPermission(scannerContext, "android.permission.BLUETOOTH_CONNECT") == PackageManager.PERMISSION_GRANTED;
        TRError permissionError;
        if (canScan && canConnect) {
            permissionError = null;
        } else {
            permissionError = new TRError(TRFrameworkError.TRFrameworkErrorInsufficientDiscoveryPermissions, null, null, 0);
            permissionError.recoverySuggestion = "Calling app must have Manifest.permission.BLUETOOTH_SCAN and Manifest.permission.BLUETOOTH_CONNECT to scan for BLE on Android SDK S or greater (12.0 and above)";
            permissionError.userInfo = new HashMap<>();
            // The missing permissions are listed comma-joined under a userInfo key, so callers can
            // request them.
            permissionError.userInfo.put("TRFrameworkRequiredLocationPermissions", StringUtil.join(",", requiredPermissions));
        }
        if (permissionError != null) {
            discoveryController.failDiscovery(request, false, permissionError);
        }
        TRDiscoveryRequest previousRequest = discoveryController.currentRequest;
        // A different request that is still active is failed with a cancellation before being
        // replaced; calling again with the same request object cancels nothing.
        if (previousRequest != null && previousRequest != request) {
            discoveryController.failDiscovery(previousRequest, true, new TRError(TRFrameworkError.TRFrameworkErrorDiscoveryCancelled, null, null, 0));
        }
        discoveryController.currentRequest = request;
        discoveryController.settings = settings;
        // Request values are in seconds as floats and are truncated to whole milliseconds; for
        // example, updateFrequency 0.5 gives 500 ms and scanInterval 2.25 gives 2250 ms.
        discoveryController.updateIntervalMs = (long) (request.updateFrequency * 1000.0F);
        discoveryController.scanIntervalMs = (long) (request.scanInterval * 1000.0F);
        discoveryController.outOfRangeTimeout = request.outOfRangeTimeout;
        discoveryController.scanOptions = request.scanOptions;
        // The request's installer-mode setting overrides the database default only when it is
        // non-null.
        Boolean installerMode = request.installerMode;
        if (installerMode != null) {
            discoveryController.installerMode = installerMode;
        } else {
            discoveryController.installerMode = TRDatabase.sharedInstance().isInstallerModeEnabled();
        }
        TRDiscoveryRequest currentRequest = discoveryController.currentRequest;
        discoveryController.noDeviceSyncDelay = currentRequest.timeoutMs;
        discoveryController.beaconLoggingMode = currentRequest.beaconLoggingMode;
        // Beacon logging turns on only when an instance exists and the server API version meets
        // that feature's minimum in isFeatureSupported.
        discoveryController.beaconLoggingEnabled = TRFramework.instance != null ? isFeatureSupported(TRFeature.BeaconLogging) : false;
        discoveryController.scanId = IdUtil.newId();
        discoveryController.frameworkVersion = "4.5.3.654";
        discoveryController.osVersion = String.valueOf(Build.VERSION.RELEASE);
        discoveryController.deviceModel = Build.MODEL;
        ArrayList listeners = new ArrayList<>();
        TRDiscoveryRequest listenerRequest = discoveryController.currentRequest;
        if (listenerRequest != null) {
            listeners.add(new DiscoveryController.RequestListener(listenerRequest));
        }
        listeners.add(discoveryController.new ScanListener());
        discoveryController.listeners = listeners;
        ArrayList<UUID> serviceUuids;
        if (discoveryController.currentRequest != null) {
            serviceUuids = new ArrayList<>();
            serviceUuids.add(UuidConstants.SERVICE_UUID);
            HashMap config = DKFrameworkConfig.configValues;
            Boolean useIboxBtle;
            // The extra service UUID is added only when the config key is present and its text
            // parses as true, ignoring case; a missing key or any other text leaves just the main
            // service UUID.
            if (config.containsKey("use_ibox_btle")) {
                useIboxBtle = Boolean.parseBoolean((String) config.get("use_ibox_btle"));
            } else {
                useIboxBtle = null;
            }
            if (useIboxBtle != null && useIboxBtle) {
                serviceUuids.add(UuidConstants.IBOX_SERVICE_UUID);
            }
        } else {
            serviceUuids = null;
        }
        discoveryController.serviceUuids = serviceUuids == null ? null : serviceUuids.toArray(new UUID[0]);
        // Clears every tracker, the device map and the ignored serials left from any earlier scan,
        // so results start from nothing.
        discoveryController.devicesByAddress.clear();
        discoveryController.rangeTracker.reset();
        discoveryController.rssiTracker.reset();
        discoveryController.beaconTracker.reset();
        discoveryController.ignoredDeviceIds.clear();
        discoveryController.updateTracker.reset();
        discoveryController.scanFilter = discoveryController.currentRequest.scanFilter;
        synchronized (discoveryController.pendingAddresses) {
            discoveryController.pendingAddresses.clear();
        }
        discoveryController.log("startDiscovery",
                String.format(Locale.US,
                "Scan Started, OutOfRangeTimeout: %f, UpdateFrequency: %f, RSSI Filter: %d, RSSI Avg Param: %f, ScanId: %s, BeaconLoggingMode: %s",
                Float.valueOf(request.outOfRangeTimeout), Float.valueOf(request.updateFrequency), Integer.valueOf(request.rssiFilter),
                Float.valueOf(request.rssiAverageParam), discoveryController.scanId, discoveryController.beaconLoggingMode));
        // Iterates over a copy of the session map, so sessions created or removed while monitors
        // start do not disturb the loop; each existing session gets an RSSI monitor at the update
        // interval.
        for (TRBrokerSession session : new ArrayList<TRBrokerSession>(SessionFactory.sessions.values())) {
            Context sessionContext = discoveryController.context;
            long updateInterval = discoveryController.updateIntervalMs;
            DelegateAdapter rssiCallback = new DelegateAdapter(discoveryController, session);
            ProximityPeripheral peripheral = session.proximityPeripheral;
            PeripheralMonitor monitor = PeripheralRegistry.monitorFor(peripheral);
            if (monitor != null) {
                monitor.start(sessionContext, updateInterval, rssiCallback);
            }
        }
        discoveryController.startScan("startDiscovery");
        // Cancelling by id first ensures only one repeating discovery-update timer runs, even when
        // startDiscovery is called repeatedly.
        UUTimer.cancel("TRDeviceScanner.DiscoveryUpdateTimerId");
        new UUTimer("TRDeviceScanner.DiscoveryUpdateTimerId", discoveryController.updateIntervalMs, true, null, new ScannerTask(discoveryController, 2)).start();
        TRDiscoveryRequest activeRequest = discoveryController.currentRequest;
        if (activeRequest != null) {
            try {
                TRDiscoveryRequest.TRDiscoveryDelegate delegate = activeRequest.delegate;
                if (delegate != null) {
                    ThreadUtil.runOnMainThread(new DelegateNotifier(delegate, 1));
                }
                FrameworkCallback syncCallback = activeRequest.deviceFilter;
                if (syncCallback != null) {
                    // Starting discovery is itself an auto-sync trigger, reached through the
                    // framework held by the device filter that was set above.
                    syncCallback.framework.triggerAutoSync("TRSyncTriggerAfterDiscoveryStarted");
                }
            } catch (Exception e) {}
        }
        // Schedules the next scan pass at the scan interval and arms the no-device timer, which
        // uses the seconds-to-milliseconds conversion noted above.
        discoveryController.scheduleScan(discoveryController.scanIntervalMs, false);
        UUTimer.schedule("Discovery_NoDeviceFoundTimer", discoveryController.noDeviceSyncDelay * 1000L, null, new ScannerTask(discoveryController, 3));
    }

    public final void shutdownScanner() {
        deviceScanner.stopDiscovery();
    }

    //================================================================
    // Primary Open
    // ================================================================
    public final void primaryOpen(final DKPrimaryOpenRequest req, final OnityErrorCallback onFinished) {
        // wasDiscovering is true only when the request asked for discovery to be paused. It
        // travels into both branches so discovery can resume after the result.
        boolean wasDiscovering = false;

        if (req.pauseDiscovery) {
            deviceScanner.pauseDiscovery();
            wasDiscovering = true;
        }
        ConnectionSettings settings = createBrokerSettings();
        settings.request = req;
        settings.device = req.device;

        // A cached entry for the device selects the tethering path. Its state is marked connected,
        // opened and tethered, and it takes over this request's data instead of opening a broker
        // session.
        CacheEntry entry = CacheEntry.getCached(settings.device);
        if (entry != null) {
            entry.state.flags.connectFlag.set(true);
            entry.state.flags.openFlag.set(true);
            entry.state.settings.connectionState = ConnectionState.Tethered.value;
            entry.state.requestType = RequestType.ObtainKey;
            entry.state.settings.request.requestData = req.requestData;
            tetheringSession = new ErrorSink(this, entry, req, settings, onFinished, wasDiscovering);
            // Milliseconds left until the entry expires; for example, an expiration 5000 ms from
            // now schedules the broadcast timer 5000 ms out.
            long remaining = (long) ((entry.absoluteExpiration - System.currentTimeMillis()));
            UUTimer.schedule("TetheringBroadcastTimerId", remaining, null, new FrameworkCallback(this));
            final String serial = entry.serial;
            final TetheringResponseHandler handler = new TetheringResponseHandler(this, entry);
            try {
                String publicKeyId;
                String serialNumber = null;
                // A key serial of 0 means none is stored. publicKeyId then stays null and
                // String.format prints "null", so the advertised name becomes "null." followed by
                // the entry's serial.
                long attributeValue = TRDatabase.sharedInstance().getKeySerialNumber();
                if (attributeValue != 0) {
                    serialNumber = String.valueOf(attributeValue);
                }
                publicKeyId = serialNumber;
                String deviceName = String.format(Locale.US, "%s.%s", publicKeyId, serial);

               if (beaconAdvertiser == null)
               {
                    try {
                        beaconAdvertiser = new BleGattServer(this.context);
                    }
                    catch(Exception e)
                    {

                    }
                }
               BleGattServer advertiser = beaconAdvertiser;
               if (advertiser != null) {
                    UUID serviceId = UuidConstants.SERVICE_UUID;
                    try {
                        BluetoothLeAdvertiser leAdvertiser = advertiser.advertiser;
                        if (leAdvertiser != null) {
                            // Any advertising set from an earlier call is stopped before the new
                            // one starts on a background thread; a failure to stop is ignored.
                            leAdvertiser.stopAdvertisingSet(advertiser.advertisingSetCallback);
                        }
                    } catch (Exception e) {}
                    DelegateAdapter startAdvertising = new DelegateAdapter(advertiser, System.currentTimeMillis(), serviceId, deviceName);
                    ThreadUtil.runInBackground(new TaskAdapter(1, deviceName, startAdvertising));

                    UUID pairingService = UuidConstants.PAIRING_SERVICE_UUID;
                    UUID characteristicId = UuidConstants.CHARACTERISTIC_UUID;
                    WriteRequestHandler writeHandler = new WriteRequestHandler(handler);
                    BluetoothGattServer gattServer = advertiser.gattServer;
                    if (gattServer != null) {
                        try {
                            // Existing services are cleared first, so repeated tethering calls do
                            // not stack duplicate pairing services.
                            gattServer.clearServices();
                        } catch (Exception e) {}
                    }
                    // Write handlers are keyed by the lowercase characteristic UUID string, so
                    // lookups must use the same form.
                    advertiser.writeHandlers.put(characteristicId.toString().toLowerCase(), writeHandler);
                    BluetoothGattService service = new BluetoothGattService(pairingService, 0);
                    if (service.addCharacteristic(new BluetoothGattCharacteristic(characteristicId, 12, 16))) {
                        gattServer.addService(service);
                    }
                }
            }
            catch(Exception e){}

        }
        else {
            // The broker branch routes completion through PrimaryOpenCallback, which may turn a
            // signature error into an RTC update before the caller hears back.
            PrimaryOpenCallback callback = new PrimaryOpenCallback(this, req, settings, onFinished, wasDiscovering);
            TRDevice device = settings.device;
            RequestType requestType = RequestType.ObtainKey;
            OperationType operationType = OperationType.RequestOpen;
            androidx.compose.animation.core.a_2 progressHandler = new androidx.compose.animation.core.a_2(7);
            DelegateAdapter completion = new DelegateAdapter(4, callback, settings);
            androidx.compose.animation.core.a_2 connectedHandler = new androidx.compose.animation.core.a_2(7);
            ProximityPeripheral peripheral = device.peripheral;
            // Devices not obtained from scanning have no peripheral and fail at once through the
            // completion adapter, before any session is touched.
            if (peripheral == null) {
                TRBrokerSession.notifyOperationFailed(device, settings, requestType, operationType,
                        TRError.createInvalidParamError("device", "Must obtain device object from scanning."), completion);
                return;
            }
            TRBrokerSession session = SessionFactory.getSession(peripheral, settings.request);
            if (session.busy) {
                TRError error = TRError.fromErrorCode(39464);
                if (error != null) {
                    TRBrokerSession.notifyOperationFailed(device, settings, requestType, operationType, error, completion);
                    return;
                }
            } else {
                // Marks the session busy before configuring it, so a second open on the same
                // peripheral fails with the busy error.
                session.busy = true;
                TRBrokerSession.applySettings(session, settings);
                settings.requestType = requestType;
                SessionState state = session.state;
                if (state != null) {
                    state.requestType = requestType;
                }
                settings.operationType = operationType;
                // Carry the authentication over to an active session that has none
                synchronized (session) {
                    SessionState current = session.state;
                    if (current != null) {
                        ConnectionSettings currentSettings = current.settings;
                        if (currentSettings != null) {
                            DKOperationRequest currentRequest = currentSettings.request;
                            if (currentRequest != null && currentRequest.authentication == null) {
                                DKOperationRequest newRequest = settings.request;
                                if (newRequest != null) {
                                    DKOperationAuthentication authentication = newRequest.authentication;
                                    if (authentication != null) {
                                        currentRequest.authentication = authentication;
                                    }
                                }
                            }
                        }
                    }
                }
                // Unlike the authentication above, requestData is always copied onto the active
                // session's request, replacing whatever it held.
                synchronized (session) {
                    SessionState current = session.state;
                    if (current != null) {
                        ConnectionSettings currentSettings = current.settings;
                        if (currentSettings != null) {
                            DKOperationRequest currentRequest = currentSettings.request;
                            if (currentRequest != null) {
                                DKOperationRequest newRequest = settings.request;
                                if (newRequest != null) {
                                    currentRequest.requestData = newRequest.requestData;
                                }
                            }
                        }
                    }
                }
                session.proximityPeripheral.reset();
                // Handlers are replaced before connecting, so completion reaches this request's
                // PrimaryOpenCallback rather than an earlier operation's.
                session.onConnected = new SessionResultHandler(connectedHandler, settings);
                session.onProgress = new SessionHandler(progressHandler, 0);
                session.onComplete = new SessionResultHandler(completion, 0);
                SessionState flagState = session.state;
                if (flagState != null) {
                    SessionFlags flags = flagState.flags;
                    if (flags != null) {
                        flags.connectFlag.set(true);
                    }
                }
                SessionState settingsState = session.state;
                if (settingsState != null) {
                    settingsState.settings.connectionState = session.connectionState.value;
                }
                settings.connectionState = session.connectionState.value;
                ConnectionState connectionState = session.connectionState;
                // An authenticated session skips connecting: the open flag is set and the open
                // task runs once authentication is confirmed.
                if (connectionState == ConnectionState.Authenticated) {
                    SessionState authenticatedState = session.state;
                    authenticatedState.requestType = requestType;
                    authenticatedState.flags.openFlag.set(true);
                    session.runWhenAuthenticated(new SessionTask(session, 0));
                    return;
                }
                // Disconnected sessions connect first, and connected ones fire onConnected by
                // hand; other states start nothing here.
                if (connectionState == ConnectionState.Disconnected) {
                    session.connect(settings, false);
                    return;
                }
                if (connectionState == ConnectionState.Connected) {
                    session.onConnected.invoke(session);
                }
            }
        }
    }

    public final void submitTask(com.google.firebase.crashlytics.c task) {
        ThreadUtil.runInBackground(new TaskAdapter(0, this, task));
    }

    /**
     * Completion always arrives through request.errorDelegate, with a null error on success; a
     * client that is not authorized, or a sync already running, is reported that way at once.
     */
    public final void startSync(TRSyncRequest request) {
        long startTime = System.currentTimeMillis();
        if (!TRDatabase.sharedInstance().hasClientBeenAuthorized()) {
            TRError error = new TRError(TRFrameworkError.TRFrameworkErrorApiNotInitialized, null, null, 0);
            deliverError(error, request.errorDelegate);
            return;
        }

        boolean syncActive;
        // Checking and claiming the slot together under this object's lock means only one of two
        // concurrent callers starts a sync.
        synchronized (this) {
            syncActive = currentSyncRequest != null;
            if (!syncActive) {
                currentSyncRequest = request;
            }
        }
        if (syncActive) {
            TRError error = new TRError(TRFrameworkError.TRFrameworkErrorSyncActive, null, null, 0);
            deliverError(error, request.errorDelegate);
            return;
        }
        TRServer server;
        // Reads the shared server under its class lock, the same lock setAuthorizationCode uses.
        synchronized (TRServer.class) {
            server = TRServer.instance;
        }
        SyncResultHandler resultHandler = new SyncResultHandler(this, request, startTime);
        // A fresh id is made for each sync, stored on the shared server and sent below as the
        // Correlation-Id header; each request also gets its own Request-Id.
        server.correlationId = IdUtil.newId();
        // The chain runs from ServerStatusResponseHandler to SyncStatusHandler to
        // SyncResultHandler, which frees the sync slot and reaches the caller.
        SyncStatusHandler statusHandler = new SyncStatusHandler(server, resultHandler, request, 0);
        JSONObject[] responseHolder = new JSONObject[1];
        try {
            String url = TRServer.buildUrl("EKeyServerStatus");
            HttpRequest httpRequest = new HttpRequest();
            httpRequest.url = url;
            httpRequest.method = "GET";
            httpRequest.timeout = (int) TRDatabase.sharedInstance().getSyncTimeout();
            httpRequest.responseFormat = 1;
            HashMap headers = new HashMap<>();
            long keySerialNumber = TRDatabase.sharedInstance().getKeySerialNumber();
            // The KeySerialNumber header is sent only when a key serial is stored, that is, when
            // it is non-zero.
            if (keySerialNumber != 0L) {
                headers.put("KeySerialNumber", String.valueOf(keySerialNumber));
            }
            String correlationId = server.correlationId;
            if (correlationId != null) {
                headers.put("Correlation-Id", correlationId);
            }
            headers.put("Request-Id", IdUtil.newId());
            httpRequest.headers = headers;
            long requestTime = System.currentTimeMillis();
            JSONObject requestLog = new JSONObject();
            JsonUtil.put(requestLog, "StartTime", DateUtil.formatTimestamp(requestTime));
            JsonUtil.put(requestLog, "Method", "GET");
            ServerStatusResponseHandler responseHandler = new ServerStatusResponseHandler(server, requestLog, responseHolder, requestTime, statusHandler);
            HttpTask task = new HttpTask();
            task.listener = responseHandler;
            // The status request runs on the shared AsyncTask thread pool, so startSync returns
            // before any response arrives.
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new HttpRequest[]{httpRequest});
        } catch (Exception e) {
            ExceptionLogger.log();
            // Failures while building the request are reported through the same status handler, so
            // they take the path a server error would.
            TRServer.notifyFailure(statusHandler, new TRError(TRFrameworkError.TRFrameworkErrorUndefined, e, null, 0));
        }
    }

    /**
     * Any entry in pendingSyncs blocks an auto-sync. Otherwise a sync runs when any listed
     * condition holds: the key is not updated, tracking rows or beacons or debug logs are waiting,
     * there are no cookies, or the credential sync is overdue.
     */
    public final void triggerAutoSync(String trigger) {
        if (!TRDatabase.sharedInstance().getAutosyncEnabled() || !isAuthorized()) {
            return;
        }
        boolean noPendingSyncs;
        synchronized (pendingSyncs) {
            noPendingSyncs = pendingSyncs.isEmpty();
        }
        if (!noPendingSyncs) {
            return;
        }
        // The frequency is in minutes; with a frequency of 60, the sync becomes due once more than
        // 3,600,000 ms have passed since the last credential sync.
        if (!TRDatabase.sharedInstance().isKeyUpdated()
                || TRDatabase.sharedInstance().countRecordsInTable("tr_tracking", null) > 0
                || !TRDatabase.sharedInstance().hasAnyAuthorizationCookies()
                || System.currentTimeMillis() - TRDatabase.sharedInstance().getLastCredentialSyncTime()
                    > TRDatabase.sharedInstance().getCredentialSyncFrequency() * 60 * 1000L
                || TRDatabase.sharedInstance().countBeacons() > 0
                || TRDatabase.sharedInstance().countPendingDebugLogs() > 0) {
            TRSyncRequest request = new TRSyncRequest();
            // The auto-sync delegate carries the trigger name; if a sync is already active,
            // startSync reports the SyncActive error to this delegate.
            request.errorDelegate = new DelegateAdapter(5, this, trigger);
            // The auto-sync time is recorded before the sync starts, even if startSync then
            // rejects it.
            TRDatabase.sharedInstance().setLastAutoSyncTime(System.currentTimeMillis());
            startSync(request);
        }
    }

    /**
     * A null delegate is ignored. On the main thread the delegate is called directly; from any
     * other thread an ErrorDeliveryTask is posted that calls back in here on the main looper.
     * Exceptions thrown by the delegate are logged and swallowed on both paths.
     */
    public final void deliverError(TRError error, TRErrorDelegate delegate) {
        if(delegate != null) {
            try {
                if(Looper.myLooper() == Looper.getMainLooper()) {
                    delegate.onError(error);
                }
                else {
                    new Handler(Looper.getMainLooper()).post(new ErrorDeliveryTask(this, error, delegate));
                }
            }
            catch(Exception e)
            {
                ExceptionLogger.log();
            }
        }
    }

    /**
     * Reports at most once through callback: validation errors are delivered at the end, while
     * after the server hand-off the server path reports instead.
     */
    public final void setAuthorizationCode(final String authorizationCode, final String syncUrl, final String pinCode, final OnityErrorCallback callback) {
        TRError error;
        boolean deliverErrorResult = true;
        try {
            if(authorizationCode == null || authorizationCode.length() <= 0) {
                error = TRError.createInvalidParamError("authorizationCode", "authorizationCode is nil");
            }
            else if (syncUrl.length() <= 0) {
                    error = TRError.createInvalidParamError("syncUrl", "syncUrl is nil");
            }
            else if (pinCode.length() <= 0) {
                    error = TRError.createInvalidParamError("pinCode", "pinCode is nil");
            }
            else {
                boolean authorizationBusy;
                synchronized (this) {
                    authorizationBusy = authorizationInProgress;
                }
                if(authorizationBusy) {
                    error = TRError.createInvalidApiCallError("setAuthorizationCode", "Authorization in progress");
                }
                else if(isAuthorized()) {
                    error = new TRError(TRFrameworkError.TRFrameworkErrorAlreadyAuthorized, null, null, 0);
                }
                else {
                    error = null;
                }
            }
            // The code is decoded even when validation already failed; a decode failure replaces
            // any earlier error.
            byte[] license = PacketCrypto.decodeBase32(authorizationCode);
            if(license == null) {
                error = TRError.createInvalidParamError("authorizationCode", "Failed to decode authorization code");
            }
            if(error == null) {
                boolean alreadyBusy;
                // Re-checks and sets the flag in one locked step, so of two concurrent callers
                // only one proceeds; the other gets the in-progress error.
                synchronized(this) {
                    alreadyBusy = authorizationInProgress;
                    authorizationInProgress = true;
                }
                if (alreadyBusy) {
                    deliverError(TRError.createInvalidApiCallError("setAuthorizationCode", "Authorization in progress"), callback);
                    return;
                }

                // Generate encryption key and authorization id
                byte[] encrypt = null;
                byte[] keyString = null;
                String keyData = "ElectronicKeyWebApplicationInterface";

                //get bytes.
                try {
                    // Each input is hashed as its UTF-16LE bytes, first a fixed string and then,
                    // after the sync URL is saved, the PIN.
                    keyString = keyData.getBytes("UTF-16LE");
                    encrypt = new byte[keyString.length];
                    System.arraycopy(keyString, 0, encrypt, 0, keyString.length);
                }
                catch(Exception w){}

                byte[] sha256Data = null;
                try {
                    sha256Data = PacketCrypto.sha256(encrypt);
                }
                catch(Exception x){}

                TRDatabase database = TRDatabase.sharedInstance();
                database.saveDns(syncUrl);

                encrypt = null;
                keyString = null;
                keyData = pinCode;

                //get bytes.
                try {
                    keyString = keyData.getBytes("UTF-16LE");
                    encrypt = new byte[keyString.length];

                    System.arraycopy(keyString, 0, encrypt, 0, keyString.length);
                }
                catch(Exception r){}

                byte[] sha2Data = null;
                try {
                    sha2Data = PacketCrypto.sha256(encrypt);
                }
                catch(Exception xx){}

                // Each SHA-256 digest is 32 bytes, so the buffer is the license length plus 64,
                // laid out as license, fixed-string hash, PIN hash; a 20-byte license gives 84
                // bytes.
                byte[] sha2StrData = new byte[license.length + sha256Data.length + sha2Data.length];
                System.arraycopy(license, 0, sha2StrData, 0, license.length);
                System.arraycopy(sha256Data, 0, sha2StrData, license.length, sha256Data.length);
                System.arraycopy(sha2Data, 0, sha2StrData, license.length + sha256Data.length, sha2Data.length);
                byte[] sha3Data = PacketCrypto.sha256(sha2StrData);
                byte[] sha4Data = PacketCrypto.sha256(sha3Data);
                byte[] encryptionKey = new byte[16];
                byte[] authorizationId = new byte[16];

                // The encryption key is the first 16 bytes of the hash of that buffer, and the
                // authorization id is the first 16 bytes of the hash of that hash.
                System.arraycopy(sha3Data, 0, encryptionKey, 0, encryptionKey.length);

                System.arraycopy(sha4Data, 0, authorizationId, 0, authorizationId.length);

                database.saveEncryptionKey(encryptionKey);
                database.saveAuthorizationId(authorizationId);
                // Errors from here on are reported by the server callback, not delivered again
                deliverErrorResult = false;
                TRServer server;
                synchronized (TRServer.class) {
                    server = TRServer.instance;
                }
                // The callback travels to the server through the adapter, which is where the
                // authorization result is reported from here on.
                server.authorizeIfNeeded(new DelegateAdapter(20, this, callback));
            }
        }
        catch (Exception e) {
            // An exception thrown before deliverErrorResult is cleared is delivered through the
            // callback as an undefined error that carries the exception.
            error = new TRError(TRFrameworkError.TRFrameworkErrorUndefined, null, null, 0);
            error.errorDescription = "Caught exception in setAuthorizationCode";
            error.underlyingException = e;
        }
        if(deliverErrorResult) {
            deliverError(error, callback);
        }
    }

    /**
     * Single-method callback used for both outcomes: onError receives null on success and a
     * TRError on failure.
     */
    public interface TRErrorDelegate {
        void onError(TRError error);
    }
}
