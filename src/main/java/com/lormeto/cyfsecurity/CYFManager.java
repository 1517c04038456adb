/*
 * Coordinates the collectors and builds the token string. generateToken gathers session, device,
 * collector, touch, edit and focus data, orders it into a parameter list for
 * SensorDataBuilder.buildN, appends stored tokens, config data and the buildSignalString result,
 * then resets collectors and queues CYFManager$4. When too few events were gathered, or the build
 * throws, buildFallbackToken returns a concatenation of cached values and schedules a delayed
 * refreshToken. flushIfFull hands a background payload build (CYFManager$5) to a single-thread
 * pool once a collector reaches 16 events. The init, focus and window methods wire UI observers
 * into the trackers, and the init callback is answered once, guarded by initFailureNotified.
 */
package com.lormeto.cyfsecurity;

import timing.TimingConstants;

import app.deviceinfo.IntegrityMonitor;
import app.deviceinfo.ProcessNames;
import app.deviceinfo.SessionTokens;
import app.deviceinfo.StringTable;
import app.deviceinfo.EditTextMonitor;
import app.deviceinfo.HashHolder;
import app.deviceinfo.SessionConfig;
import app.deviceinfo.TouchObservable;
import app.deviceinfo.HashUtils;
import app.deviceinfo.FocusListenerHolder;
import app.deviceinfo.ErrorReporter;
import app.deviceinfo.PrimaryCollector;
import app.deviceinfo.FocusChangeObservable;
import app.deviceinfo.SecurityApi;
import app.deviceinfo.TouchTracker;
import app.deviceinfo.SecondaryCollector;
import app.deviceinfo.ViewUtils;
import app.deviceinfo.DeviceIdentity;
import app.deviceinfo.TelephonyInfo;
import app.deviceinfo.DaemonExecutor;
import app.deviceinfo.ActivityTracker;
import app.deviceinfo.AppStatusHolder;
import app.deviceinfo.ProcessIdentity;
import app.deviceinfo.TimingState;
import app.deviceinfo.WebGuardSession;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Observable;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.ComposeAndStringHelpers;

import util.Logger2;
import util.TripleKey;

/**
 * CYFManager — the central hub of the SDK.
 *
 * Owns and coordinates the sub-collectors (PrimaryCollector,
 * SecondaryCollector, EditTextMonitor, TouchTracker, etc.), builds the
 * sensor-data payload, attaches EditText, focus and window callbacks and
 * reports initialization success or failure to the init callback.
 */
public class CYFManager implements SecurityApi {
    /**
     * Static init flags: initSdk sets appInitialized, and checkInitComplete reports success only
     * when callBackRegisterd, sdkConfigLoaded and monitorStarted are all true.
     */
    public static boolean appInitialized = false;
    public static boolean callBackRegisterd = false;
    public static boolean monitorStarted = false;
    public static int seed1 = 2766;
public static int seed2 = 6132;
/**
 * Executor that runs CYFManager$4 after every token built by generateToken.
 */
public final DaemonExecutor eventPoster;
    public EditTextMonitor editTextMonitor = null;
    public FocusListenerHolder focusListenerHolder = null;
    public PrimaryCollector primaryCollector = null;
    public SecondaryCollector secondaryCollector = null;
    public TouchTracker touchTracker = null;
    public ActivityTracker deviceInfo = null;
    public TelephonyInfo telephonyInfo = null;
    public WebGuardSession sdkConfig = null;
    public SessionConfig sessionInfo = null;
    /**
     * True while a delayed refreshToken is pending; buildFallbackToken sets it and CYFManager$3
     * clears it, so at most one refresh is queued at a time.
     */
    public final AtomicBoolean isTokenRefreshQueued = new AtomicBoolean(false);
    /**
     * Volatile because other threads write them; all three go into the payload's timing tail, and
     * generateToken and CYFManager$5 set riskLevel to 12 on a config hash mismatch.
     */
    public volatile int signalLevel;
    public volatile int signalCount;
    public volatile int riskLevel;
    public Handler mainHandler = null;
    /**
     * Substitute for a null collector result: an empty name/group pair with zero duration and
     * event count.
     */
    public static final TripleKey EMPTY_PAIR = new TripleKey(new Pair("", ""), 0L, 0L);
    public String customKey = null;
    /**
     * Counter of follow-up runs; starting at -1 makes the first run reach 0, which triggers the
     * encrypt thread.
     */
    public int newSessionCount = -1;
    /**
     * Hash codes of windows already seen by markWindowSeen.
     */
    public static final ArrayList scFlushGlobal = new ArrayList();
    public static boolean sdkConfigLoaded = false;
    /**
     * Set once either the success or the failure callback has fired; both report methods return
     * early after that.
     */
    public boolean initFailureNotified = false;
    public boolean editTextsAttached = false;
    /**
     * Per-collector failure marks; reportInitFailure fires the failure callback only when both are
     * set.
     */
    public boolean callerdDapFailure = false;
    public boolean callerdBehFailure = false;
    /**
     * Time of the last initSdk call that created or updated the config; shouldRefresh measures
     * from it.
     */
    public Date lastInitTime = null;
    /**
     * Single-thread pool, so background payload builds from flushIfFull run one at a time in
     * submission order.
     */
    public final ExecutorService asyncPool;

    // Constructor
    public CYFManager() {
        // The poster gets its own executor before it is stored in the final field.
        DaemonExecutor poster = new DaemonExecutor();
        poster.executor = DaemonExecutor.createExecutor();
        this.eventPoster = poster;
        this.asyncPool = Executors.newSingleThreadExecutor();
        try {
            // If handler creation throws, mainHandler stays null; buildFallbackToken and
            // generateToken create it again when needed.
            this.mainHandler = new Handler(Looper.getMainLooper());
        } catch (Exception e) {
            Logger2.error(StringTable.get(""), StringTable.get(""), e);
        }
    }

    /**
     * Synchronized, so refreshes on one manager never overlap, including the delayed one from
     * CYFManager$3. It starts from the last stored sensor data and replaces it only with a
     * non-empty generated token. Missing collectors return the stored data, or a table string when
     * there is none.
     */
    public final synchronized String refreshToken() {
        try {
            Logger2.debug(StringTable.get(""), StringTable.get(""));

            String result = DeviceIdentity.INSTANCE.getLastSensorData();
            if (primaryCollector == null || secondaryCollector == null) {
                Logger2.error(StringTable.get(""), StringTable.get(""));
                return result != null ? result : StringTable.get("");
            }

            try {
                String generatedToken = generateToken();
                if (generatedToken != null && !generatedToken.isEmpty()) {
                    result = generatedToken;
                }

                // Reached whenever generateToken returns, even with an empty result.
                IntegrityMonitor.getInstance().markSuccess();
            } catch (Exception e) {
                Logger2.error(StringTable.get(""), StringTable.get(""), e);

                ErrorReporter.report(e);

                // Record the sensor data failure in the integrity state
                IntegrityMonitor monitor = IntegrityMonitor.getInstance();
                ArrayList activeChecks = monitor.activeChecks;
                try {
                    // When debugging is enabled, SENSOR_DATA is added to the active checks only
                    // around the error update and removed before listeners are notified; any
                    // failure here is swallowed so the stored result is still returned.
                    if (monitor.debugMode != IntegrityMonitor.DebugMode.DISABLED) {
                        IntegrityMonitor.IntegrityCheckState state = IntegrityMonitor.IntegrityCheckState.SENSOR_DATA;
                        if (!activeChecks.contains(state)) {
                            activeChecks.add(state);
                        }
                        monitor.updateState(IntegrityMonitor.SENSOR_DATA_FAILED, IntegrityMonitor.STATE_ERROR);
                        activeChecks.remove(state);
                        monitor.notifyListeners();
                    }
                } catch (Exception e1) {
                }
            }

            Logger2.debug(StringTable.get(""), StringTable.get("") + result);
            return result != null ? result : StringTable.get("");
        } catch (Throwable e) {
            Logger2.error(StringTable.get(""), StringTable.get(""), e);

            return StringTable.get("");
        }
    }

    /**
     * Returns true only when both collectors hold fewer than 16 events and cached sensor data
     * exists; 5 primary and 20 secondary events give false, so a fresh token is built. Both
     * collectors must be non-null, because the primary's event list is read without a check.
     */
    public final boolean shouldUseCache() {
        // Reuse the previously generated sensor data while the collectors hold fewer than 16 events.
        if (primaryCollector.events.size() < 16L) {
            SecondaryCollector collector = this.secondaryCollector;
            // Opaque seed checks; not entered with the initial seed values.
            if (CYFManager.seed2 <= 6131) {
                while (true) {
                    int seed = CYFManager.seed2;
                    int probe = seed + 39;
                    if (probe != 82) {
                        if (probe == 137) {
                            CYFManager.seed2 = seed * 110 >> 54;
                            break;
                        }
                        if (probe != 183) {
                            continue;
                        }
                        CYFManager.seed2 = (seed ^ 0x136c) * 59 % 105;
                    }
                    do {
                        CYFManager.seed2 = (CYFManager.seed2 + seed) * 5 >> 102;
                    } while ((CYFManager.seed1 ^ 0xace) == 0);
                    while (true) {
                        int other = CYFManager.seed1;
                        int check = other + 65;
                        if (check != 53) {
                            if (check == 235) {
                                while (true) {
                                    CYFManager.seed1 = CYFManager.seed1 % 106 + other;
                                }
                            }
                            int next;
                            if (check != 349) {
                                if (check != 497) {
                                    continue;
                                }
                                next = (other * 107 ^ 0x853) >> 1;
                            } else {
                                next = (CYFManager.seed1 >> 17) + other ^ 0xe60;
                            }
                            CYFManager.seed1 = next;
                        }
                        while (true) {
                            CYFManager.seed1 = CYFManager.seed1 + other >> 110 >> 55;
                            CYFManager.seed1 = (CYFManager.seed1 >> 17) + other ^ 0xe60;
                        }
                    }
                }
            }
            if (collector.events.size() < 16L && DeviceIdentity.INSTANCE.cachedSensorData.get() != null) {
                if ((CYFManager.seed1 ^ 0xace) != 0) {
                    int seed;
                    do {
                        seed = CYFManager.seed1;
                    } while (seed + 104 != 16);
                    CYFManager.seed1 = (seed + seed) % 77 ^ 0xb25;
                    return true;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Builds a token from cached values only, without reading the collectors: cached sensor data,
     * the hash holder token, the session token, the cached token and the signal string, with each
     * null replaced by an empty string. It also schedules one delayed refresh so that later calls
     * can return fresh data.
     */
    public final String buildFallbackToken() {
        AtomicBoolean refreshQueued = this.isTokenRefreshQueued;
        try {
            String deviceId = (String) DeviceIdentity.INSTANCE.cachedSensorData.get();
            String emptyValue = "";
            if (deviceId == null) {
                deviceId = "";
            }
            if (deviceId.isEmpty()) {
                deviceId = "";
            }

            try {
                // compareAndSet lets only the first caller post the refresh; later calls skip
                // posting until CYFManager$3 clears the flag.
                if (refreshQueued.compareAndSet(false, true)) {
                    if (mainHandler == null) {
                        mainHandler = new Handler(Looper.getMainLooper());
                    }
                    // Regenerate the token after five seconds
                    mainHandler.postDelayed(new CYFManager$3(this), 5000L);
                }
            } catch (Exception e) {
                Logger2.error(StringTable.get(""), StringTable.get(""), e);

                // A failed post clears the flag again so a later call can retry.
                refreshQueued.set(false);
            }

            String signalStr = buildSignalString();

            String fallbackDefault;
            AtomicReference atomicReference = DeviceIdentity.INSTANCE.cachedToken;
            if (atomicReference.get() != null) {
                fallbackDefault = (String) atomicReference.get();
            } else {
                fallbackDefault = "";
            }

            String behBase64Str = HashHolder.INSTANCE.getToken();
            if (behBase64Str == null) {
                behBase64Str = "";
            }
            String dapBase64Str = SessionTokens.INSTANCE.getToken();
            if (dapBase64Str == null) {
                dapBase64Str = "";
            }

            // Any exception in building the string returns a table string after logging and
            // reporting.
            return deviceId + "" + behBase64Str + "" + dapBase64Str
                    + "" + (fallbackDefault != null ? fallbackDefault : emptyValue) + ""
                    + (signalStr == null ? StringTable.get("") : signalStr);
        } catch (Exception e) {
            Logger2.error(StringTable.get(""), StringTable.get(""), e);
            ErrorReporter.report(e);
            return StringTable.get("");
        }
    }

    /**
     * Main token build: it returns the cached fallback when shouldUseCache holds. Otherwise it
     * builds the primary payload from the shared map. When a collector reports at least 16 events,
     * it also stores a secondary payload with the timing tail. The result joins the primary
     * payload, the hash holder and session tokens, the config data and the signal string. Every
     * path except the library-load failure queues CYFManager$4.
     */
    public final String generateToken() {
        Long zero = 0L;
        String resultString;
        try {
            Logger2.debug(StringTable.get(""), StringTable.get("") + Thread.currentThread());
            long startTime = SystemClock.uptimeMillis();
            // Same one-time process-name resolution as in CYFManager$5, under the ProcessIdentity
            // class lock.
            if (ProcessIdentity.getProcessName().equals(StringTable.get(""))) {
                String currentProcess = ProcessNames.getProcessName();
                synchronized (ProcessIdentity.class) {
                    ProcessIdentity.processName = currentProcess != null ? currentProcess : StringTable.get("");
                }
            }
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
            // Table defaults stay in place when session info or telephony data is missing or its
            // getter throws.
            String sessionId = StringTable.get("");
            String sessionToken = StringTable.get("");
            String sessionHash = StringTable.get("");
            String deviceId = StringTable.get("");
            String dapDefault = StringTable.get("");
            String edittexts = "";
            if (CYFMonitor.initCallback != null) {
                edittexts = "";
            }
            // Even the cached path queues CYFManager$4, so collectors are still flushed and
            // sessions restarted.
            if (shouldUseCache()) {
                String cachedResult = buildFallbackToken();
                eventPoster.execute(new CYFManager$4(this));
                return cachedResult;
            }
            String tokenHash;
            if (getSessionInfoOf(this) != null) {
                sessionId = getSessionInfoOf(this).sessionId;
                sessionToken = getSessionInfoOf(this).getSessionToken();
                tokenHash = getSessionInfoOf(this).tokenHash;
            } else {
                tokenHash = "";
            }
            TelephonyInfo telephonyInfo = this.telephonyInfo;
            if (telephonyInfo != null) {
                try {
                    deviceId = telephonyInfo.getDeviceId() != null ? telephonyInfo.getDeviceId() : "";
                } catch (Exception e2) {
                    // deviceId keeps its current default value
                }
                try {
                    sessionHash = telephonyInfo.getSessionHash() != null ? telephonyInfo.getSessionHash() : "";
                } catch (Exception e3) {
                    // sessionHash keeps its current default value
                }
            }
            // Session id, its checksum, a fresh random int and half the start wall time;
            // startWallTime 1000 contributes 500.
            String tempSessionId = sessionId + "" + HashUtils.checksum(sessionId) + "" + String.valueOf(new Random().nextInt())
                    + ""
                    + String.valueOf(TimingState.startWallTime / 2);
            // The secondary collector is read before the primary one, and a null result becomes
            // EMPTY_PAIR.
            TripleKey secondaryEvents = secondaryCollector.collect();
            TripleKey primaryEvents = primaryCollector.collect();
            if (secondaryEvents == null) {
                Logger2.warn(StringTable.get(""), StringTable.get(""));
                secondaryEvents = EMPTY_PAIR;
            }
            if (primaryEvents == null) {
                Logger2.warn(StringTable.get(""), StringTable.get(""));
                primaryEvents = EMPTY_PAIR;
            }
            String callerString = secondaryCollector.getStatusString();
            String secondaryString = primaryCollector.getStatusString();
            Pair touchKeyValue = new Pair("", zero);
            if (touchTracker != null) {
                touchKeyValue = touchTracker.getSummary();
            }
            Pair editKeyValue = new Pair("", zero);
            if (editTextMonitor != null) {
                editKeyValue = editTextMonitor.getSummary();
            }
            // These reads assume getSummary never returns null; a null would throw here and send
            // the build to the Exception handler's fallback.
            String toString2 = (String) editKeyValue.first;
            String behInfo = (String) touchKeyValue.first;
            String focusInfo = StringTable.get("");
            if (focusListenerHolder != null) {
                focusInfo = focusListenerHolder.getSummary();
            }
            String activityInfo = "";
            if (deviceInfo != null) {
                activityInfo = deviceInfo.getSummary();
            }
            // Same status rule as the background build: default, disabled when isDisabled,
            // inactive when not enabled, and disabled when the check throws.
            String dapObf = StringTable.get("");
            try {
                if (secondaryCollector.isDisabled()) {
                    dapObf = StringTable.get("");
                } else if (!secondaryCollector.enabled) {
                    dapObf = StringTable.get("");
                }
            } catch (Exception e4) {
                dapObf = StringTable.get("");
            }

            String behObf = StringTable.get("");
            try {
                if (primaryCollector.isDisabled()) {
                    behObf = StringTable.get("");
                } else if (!primaryCollector.enabled) {
                    behObf = StringTable.get("");
                }
            } catch (Exception e5) {
                behObf = StringTable.get("");
            }
            String mergedObfs = StringTable.get("");
            String dapInitObf = StringTable.get("");
            String behInitObf = StringTable.get("");
            boolean isDapCallDone = false;
            boolean isBehCallDone = false;
            if (getSessionInfoOf(this) != null) {
                isDapCallDone = getSessionInfoOf(this).dapCallDone;
                isBehCallDone = getSessionInfoOf(this).behCallDone;
            }
            // obfs carries both statuses, the merged marker and an init marker for each session
            // call already done.
            String obfs = dapObf + "" + behObf + "" + mergedObfs;
            if (isDapCallDone) {
                obfs = obfs + "" + dapInitObf;
            }
            if (isBehCallDone) {
                obfs = obfs + "" + behInitObf;
            }

            // Build time so far in microseconds: 3 ms gives 3000.
            long elapsedUs = (SystemClock.uptimeMillis() - startTime) * 1000L;

            int isBackgroundThread = Looper.myLooper() != Looper.getMainLooper() ? 1 : 0;
            int isAppAttached = TouchObservable.active ? 1 : 0;
            // Unboxing sum of the edit and touch counts and both durations; for example, 3 + 10 +
            // 200 + 150 = 363.
            long totalEvents = (Long) editKeyValue.second + (Long) touchKeyValue.second
                    + (Long) secondaryEvents.duration + (Long) primaryEvents.duration;
            long intervalTime = System.currentTimeMillis() - TimingState.startWallTime;
            long editTime = editTextMonitor != null ? editTextMonitor.editTime : 0L;
            long touchTime = touchTracker != null ? touchTracker.touchTime : 0L;
            // Inputs are cut to int, so large totals wrap before hashing; the second argument adds
            // the two times and both event counts.
            long s = computeHashWithTiming((int) totalEvents,
                    (int) (editTime + touchTime + secondaryEvents.eventCount + primaryEvents.eventCount), (int) intervalTime);

            // Timing tail: counts, durations, totals, times, event counts, setup time scaled by
            // 1000, elapsedUs, setup count, the hash s, the start wall time and the risk and
            // signal values.
            String tail = editKeyValue.second + "" + touchKeyValue.second + ""
                    + secondaryEvents.duration + "" + primaryEvents.duration + ""
                    + totalEvents + "" + intervalTime + "" + editTime + "" + touchTime + ""
                    + secondaryEvents.eventCount + "" + primaryEvents.eventCount + ""
                    + TimingState.setupTime * 1000L + "" + elapsedUs + "" + TimingState.setupCount + ""
                    + s + "" + TimingState.startWallTime + "" + riskLevel + "" + signalLevel + "" + signalCount;
            // tailDefault goes into the shared map; tailWithBeh is added only to the secondary
            // copy.
            String tailDefault = tail + StringTable.get("");
            String tailWithBeh = tail + StringTable.get("");
            String r = isBackgroundThread + "" + isAppAttached;
            String caller = (String) ((Pair) secondaryEvents.info).first;
            String group1 = (String) ((Pair) secondaryEvents.info).second;
            String beh = (String) ((Pair) primaryEvents.info).first;
            String group2 = (String) ((Pair) primaryEvents.info).second;
            // Primary parameters start with the header, the optional app id and the session
            // identifier, before the ordered fields.
            ArrayList<Pair<String, String>> primaryJSONParams = new ArrayList<>();
            primaryJSONParams.add(new Pair<>("", StringTable.get("")));
            if (getSdkConfig(this) != null && getSdkConfig(this).getAppId() != null) {
                primaryJSONParams.add(new Pair<>(StringTable.get(""),
                        getSdkConfig(this).getAppId()));
            }
            String sessionIdentifier = getSessionIdentifier();
            primaryJSONParams.add(new Pair<>(StringTable.get(""), sessionIdentifier));
            // The signal string is computed once here and used only in the final result.
            String signalStr = buildSignalString();
            String abc;
            // A config hash mismatch sets riskLevel to 12 after the tail was built, so the value
            // shows up from the next build on.
            if (getSdkConfig(this) != null && getSdkConfig(this).configData != null) {
                abc = getSdkConfig(this).configData;
                String cleanCVD = HashUtils.normalize(abc);
                if (!cleanCVD.equals(DeviceIdentity.getInstance().getConfigHash())) {
                    riskLevel = 12;
                }
            } else {
                abc = "";
            }
            String dapValue = sessionInfo != null ? sessionInfo.dapValue : null;
            String dap2 = dapValue == null ? dapDefault : dapValue;

            LinkedHashMap<String, Pair<String, String>> jsonMap = new LinkedHashMap<>();
            jsonMap.put(StringTable.get(""), new Pair<>(StringTable.get(""), ""));
            jsonMap.put(StringTable.get(""), new Pair<>(StringTable.get(""), ""));
            jsonMap.put(StringTable.get(""), new Pair<>(StringTable.get(""), ""));
            jsonMap.put(StringTable.get(""), new Pair<>(StringTable.get(""), tempSessionId));
            jsonMap.put(StringTable.get(""), new Pair<>(StringTable.get(""), obfs));
            jsonMap.put(StringTable.get(""), new Pair<>(StringTable.get(""), focusInfo));
            jsonMap.put(StringTable.get(""), new Pair<>(StringTable.get(""), activityInfo));
            jsonMap.put(StringTable.get(""), new Pair<>(StringTable.get(""), tokenHash));
            jsonMap.put(StringTable.get(""), new Pair<>(StringTable.get(""), toString2));
            jsonMap.put(StringTable.get(""), new Pair<>(StringTable.get(""), ProcessIdentity.getProcessName()));
            jsonMap.put(StringTable.get(""), new Pair<>(StringTable.get(""), tailDefault));
            jsonMap.put(StringTable.get(""), new Pair<>(StringTable.get(""), behInfo));
            jsonMap.put(StringTable.get(""), new Pair<>(StringTable.get(""), ProcessIdentity.getProcessInfo()));
            jsonMap.put(StringTable.get(""), new Pair<>(StringTable.get(""), group1));
            jsonMap.put(StringTable.get(""), new Pair<>(StringTable.get(""), callerString));
            jsonMap.put(StringTable.get(""), new Pair<>(StringTable.get(""), caller));
            jsonMap.put(StringTable.get(""), new Pair<>(StringTable.get(""), group2));
            jsonMap.put(StringTable.get(""), new Pair<>(StringTable.get(""), secondaryString));
            jsonMap.put(StringTable.get(""), new Pair<>(StringTable.get(""), beh));
            jsonMap.put(StringTable.get(""), new Pair<>(StringTable.get(""), r));
            jsonMap.put(StringTable.get(""), new Pair<>(StringTable.get(""), sessionToken));
            jsonMap.put(StringTable.get(""), new Pair<>(StringTable.get(""), deviceId));
            jsonMap.put(StringTable.get(""), new Pair<>(StringTable.get(""), sessionHash));
            jsonMap.put(StringTable.get(""),
                    new Pair<>(StringTable.get(""), customKey != null ? customKey : ""));
            jsonMap.put(StringTable.get(""), new Pair<>(StringTable.get(""), edittexts));
            jsonMap.put(StringTable.get(""), new Pair<>(StringTable.get(""), AppStatusHolder.INSTANCE.getStatus()));
            jsonMap.put(StringTable.get(""), new Pair<>(StringTable.get(""), dap2));
            // Two copies, so that adding the secondary tail leaves the primary map unchanged.
            LinkedHashMap<String, Pair<String, String>> jsonMapDefault = new LinkedHashMap<>(jsonMap);
            LinkedHashMap<String, Pair<String, String>> jsonMapWithBeh = new LinkedHashMap<>(jsonMap);
            jsonMapWithBeh.put(StringTable.get(""), new Pair<>(StringTable.get(""), tailWithBeh));
            String[] orderArray = null;

            if (getSdkConfig(this) != null && getSdkConfig(this).fieldOrder != null) {
                orderArray = getSdkConfig(this).fieldOrder;
            }
            // fieldOrder selects and orders keys; listed keys missing from the map are skipped.
            if (orderArray != null) {
                for (String key : orderArray) {
                    if (jsonMapDefault.containsKey(key) && jsonMapDefault.get(key) != null) {
                        primaryJSONParams.add(jsonMapDefault.get(key));
                    }
                }
            } else {
                primaryJSONParams.addAll(jsonMapDefault.values());
            }
            long elapsedMs = SystemClock.uptimeMillis() - startTime;
            Logger2.debug(StringTable.get(""), StringTable.get("") + elapsedMs + StringTable.get(""));
            // Returns before any buildN call, collector reset or CYFManager$4 queueing when the
            // native builder failed to load.
            if (SensorDataBuilder.loadFailed) {
                return StringTable.get("");
            }
            String primarySensorData = SensorDataBuilder.instance.buildN(primaryJSONParams);

            // Threshold of 16 on either collector's event count, as in CYFManager$5; 16 secondary
            // and 0 primary events qualify.
            if (secondaryEvents.eventCount >= 16L || primaryEvents.eventCount >= 16L) {
                ArrayList<Pair<String, String>> secondaryJSONParams = new ArrayList<>();
                secondaryJSONParams.add(new Pair<>("", StringTable.get("")));
                if (getSdkConfig(this) != null && getSdkConfig(this).getAppId() != null) {
                    secondaryJSONParams.add(new Pair<>(StringTable.get(""),
                            getSdkConfig(this).getAppId()));
                }
                secondaryJSONParams.add(new Pair<>(StringTable.get(""), sessionIdentifier));
                if (orderArray != null) {
                    for (String key : orderArray) {
                        if (jsonMapWithBeh.containsKey(key) && jsonMapWithBeh.get(key) != null) {
                            secondaryJSONParams.add(jsonMapWithBeh.get(key));
                        }
                    }
                } else {
                    for (Pair<String, String> pair : jsonMapWithBeh.values()) {
                        secondaryJSONParams.add(pair);
                    }
                }

                String secondarySensorData = null;
                if (!SensorDataBuilder.loadFailed) {
                    secondarySensorData = SensorDataBuilder.instance.buildN(secondaryJSONParams);
                }
                String sdkVer = null;
                if (getSdkConfig(this) != null) {
                    sdkVer = getSdkConfig(this).getConfigTime();
                } else {
                    sdkVer = DeviceIdentity.getInstance().getConfigTime();
                }
                DeviceIdentity.getInstance().storeSensorData(secondarySensorData, abc, sdkVer, sessionIdentifier);
            }

            // String concatenation writes a null token or payload as the text "null".
            resultString = primarySensorData + "" + HashHolder.getInstance().getToken() + ""
                    + SessionTokens.getInstance().getToken() + "" + abc + "" + signalStr;
            // Collectors are reset after each fresh build, so the next token starts counting from
            // zero.
            resetCollectors();

            // With 128 or more events in either collector, the secondary collector is cleared and
            // the primary reset as well; 127 and 127 leaves them.
            if ((secondaryEvents.eventCount >= 128L) || (primaryEvents.eventCount >= 128L)) {
                resetSecondaryCollector();
            }

            eventPoster.execute(new CYFManager$4(this));
        } catch (OutOfMemoryError exception) {
            // Fall back to the cached data when memory runs out.
            Logger2.error(StringTable.get(""), StringTable.get(""), exception);
            try {
                if (shouldUseCache()) {
                    String cachedResult = buildFallbackToken();
                    eventPoster.execute(new CYFManager$4(this));
                    return cachedResult;
                }
            } catch (Exception e2) {
                Logger2.error(StringTable.get(""), StringTable.get(""), e2);
            }
            // Opaque seed checks; not entered with the initial seed values.
            if (CYFManager.seed2 <= 6131) {
                while (true) {
                    int seed = CYFManager.seed2;
                    int probe = seed + 767;
                    int next;
                    if (probe != 68) {
                        if (probe == 81) {
                            CYFManager.seed2 = seed % 108 % 90;
                            break;
                        }
                        if (probe != 130) {
                            if (probe != 268) {
                                continue;
                            }
                        } else {
                            next = ((seed ^ 0x6a2) >> 78) % 30;
                            CYFManager.seed2 = next;
                        }
                    } else {
                        next = (seed ^ 0xd53) * 77 + seed;
                        CYFManager.seed2 = next;
                    }
                    while (true) {
                        CYFManager.seed2 = (CYFManager.seed2 + seed) * 89 + seed;
                    }
                }
            }
            return StringTable.get("");
        } catch (Exception exception) {
            Logger2.error(StringTable.get(""), StringTable.get(""), exception);
            ErrorReporter.report(exception);
            try {
                String cachedResult = buildFallbackToken();
                eventPoster.execute(new CYFManager$4(this));
                return cachedResult;
            } catch (Exception ex) {
                Logger2.error(StringTable.get(""), StringTable.get(""), ex);
            }
            return StringTable.get("");
        } catch (Throwable throwable) {
            Logger2.error(StringTable.get(""), StringTable.get(""), throwable);
            return StringTable.get("");
        }
        return resultString;
    }

    /**
     * Clears per-token state: the touch tracker's counters and events, its pending task, the edit
     * monitor, focus events and process identity. It then restarts TimingState's start times so
     * the next intervalTime measures from this reset.
     */
    public final void resetCollectors() {
        try {
            TouchTracker tracker = this.touchTracker;
            if (tracker != null) {
                tracker.touchCount = 0;
                tracker.moveCount = 0;
                tracker.touchTime = 0L;
                tracker.startTime = SystemClock.uptimeMillis();
                tracker.events.clear();
                Future task = tracker.pendingTask;
                // A pending task is cancelled with interruption only when it is still running; the
                // reference is dropped in every case.
                if (task != null && !task.isCancelled() && !tracker.pendingTask.isDone()) {
                    tracker.pendingTask.cancel(true);
                }
                tracker.pendingTask = null;
            }
            if (editTextMonitor != null) {
                editTextMonitor.reset();
            }
            if (focusListenerHolder != null) {
                focusListenerHolder.focusEvents.clear();
            }
            ProcessIdentity.reset();
            int counter = TimingState.counter;
            Logger2.debug(StringTable.get(""), StringTable.get(""));
            TimingState.startUptime = SystemClock.uptimeMillis();
            TimingState.startWallTime = System.currentTimeMillis();
        } catch (Exception e) {
            ErrorReporter.report(e);
        }
    }

    // Collector control

    public final synchronized void flushPrimaryCollector() {
        try {
            if (primaryCollector == null) {
                return;
            }
            primaryCollector.flush();
        } catch (Exception e) {
            Logger2.error(StringTable.get(""),
                    StringTable.get(""), e);

            ErrorReporter.report(e);
        }
    }

    public final synchronized void flushSecondaryCollector() {
        try {
            if (secondaryCollector == null) {
                return;
            }
            secondaryCollector.flush();
        } catch (Exception e) {
            Logger2.error(StringTable.get(""),
                    StringTable.get(""), e);

            ErrorReporter.report(e);
        }
    }

    /**
     * When either collector holds 16 or more events, it queues CYFManager$5 on the single-thread
     * pool; each qualifying call queues another build, and they run one after another. A missing
     * collector only logs a warning.
     */
    public final synchronized void flushIfFull() {
        try {
            if (primaryCollector == null || secondaryCollector == null) {
                Logger2.warn(StringTable.get(""),
                        StringTable.get(""));
                return;
            }

            if (primaryCollector.events.size() >= 16L
                    || secondaryCollector.events.size() >= 16L) {

                asyncPool.execute(new CYFManager$5(this));
            }
        } catch (Exception e) {
            Logger2.error(StringTable.get(""),
                    StringTable.get("") + e.getMessage());
            ErrorReporter.report(e);
        }
    }

    /**
     * Clears the secondary collector's events and samples, cancels its pending task, and resets
     * the primary collector too. A null collector throws here and is only reported.
     */
    public final void resetSecondaryCollector() {
        try {
            SecondaryCollector collector = this.secondaryCollector;
            collector.startTime = SystemClock.uptimeMillis();
            collector.events.clear();
            Future task = collector.pendingTask;
            if (task != null) {
                if (!task.isCancelled() && !collector.pendingTask.isDone()) {
                    collector.pendingTask.cancel(true);
                }
                collector.pendingTask = null;
            }
            collector.samples.clear();
            primaryCollector.reset();
        } catch (Exception e) {
            ErrorReporter.report(e);
        }
    }

    /**
     * Builds the signal string from the device name, config time and a device id, taken from the
     * SDK config when present, else from DeviceIdentity. The page instance id comes from session
     * info unless it is empty or the placeholder, in which case DeviceIdentity supplies it; a
     * usable session value is also saved into DeviceIdentity. The device id part is appended only
     * when it is non-empty. On an exception, a shorter string holding only the instance id is
     * returned.
     */
    public final String buildSignalString() {
        String firedOnSimulator;
        try {
            String deviceName;
            String sdkConfigTime;
            String yyDeviceId;
            if (sdkConfig != null) {
                deviceName = sdkConfig.getDeviceName();
                sdkConfigTime = sdkConfig.getConfigTime();
                // A config device id that is null or empty falls back to DeviceIdentity's.
                if (sdkConfig.deviceId != null && !sdkConfig.deviceId.isEmpty()) {
                    yyDeviceId = sdkConfig.deviceId;
                } else {
                    yyDeviceId = DeviceIdentity.INSTANCE.getDeviceId();
                    if (yyDeviceId.isEmpty()) {
                        yyDeviceId = "";
                    }
                }
            } else {
                DeviceIdentity identity = DeviceIdentity.INSTANCE;
                deviceName = identity.getDeviceName();
                sdkConfigTime = identity.getConfigTime();
                yyDeviceId = identity.getDeviceId();
            }

            String pageInstanceID;
            try {
                String rawInstanceId = null;
                if (sessionInfo != null) {
                    rawInstanceId = sessionInfo.instanceId;
                }
                if (rawInstanceId == null || rawInstanceId.isEmpty() || StringTable.get("").equals(rawInstanceId)
                        || "".equals(rawInstanceId)) {
                    rawInstanceId = DeviceIdentity.INSTANCE.getInstanceId();
                } else {
                    try {
                        DeviceIdentity.INSTANCE.setInstanceId(rawInstanceId);
                    } catch (Throwable e) {
                        // ignore
                    }
                }

                pageInstanceID = rawInstanceId;
            } catch (Throwable e) {
                pageInstanceID = "";
            }
            if (yyDeviceId == null || yyDeviceId.isEmpty()) {
                firedOnSimulator = deviceName + StringTable.get("") + pageInstanceID
                        + StringTable.get("") + sdkConfigTime + StringTable.get("")
                        + StringTable.get("");
            } else {
                firedOnSimulator = deviceName + StringTable.get("") + pageInstanceID
                        + StringTable.get("") + sdkConfigTime + StringTable.get("")
                        + StringTable.get("") + StringTable.get("") + yyDeviceId;
            }
        } catch (Exception e) {
            Logger2.error(StringTable.get(""),
                    ComposeAndStringHelpers.appendMessage("", new StringBuilder(), e));

            String pageInstanceID;
            try {
                String rawInstanceId = null;
                if (sessionInfo != null) {
                    rawInstanceId = sessionInfo.instanceId;
                }
                if (rawInstanceId == null || rawInstanceId.isEmpty() || StringTable.get("").equals(rawInstanceId)
                        || "".equals(rawInstanceId)) {
                    rawInstanceId = DeviceIdentity.INSTANCE.getInstanceId();
                } else {
                    try {
                        DeviceIdentity.INSTANCE.setInstanceId(rawInstanceId);
                    } catch (Throwable e1) {
                        // ignore
                    }
                }

                pageInstanceID = rawInstanceId;
            } catch (Throwable e2) {
                pageInstanceID = "";
            }
            firedOnSimulator = StringTable.get("") + pageInstanceID
                    + StringTable.get("")
                    + StringTable.get("");
        }

        return firedOnSimulator;
    }

    /**
     * Device name from the SDK config, else from DeviceIdentity; an exception gives an empty
     * string.
     */
    public final String getSessionIdentifier() {
        try {
            if (this.sdkConfig != null) {
                return this.sdkConfig.getDeviceName();
            } else {
                return DeviceIdentity.INSTANCE.getDeviceName();
            }
        } catch (Exception e) {
            Logger2.error(StringTable.get(""),
                    ComposeAndStringHelpers.appendMessage("", new StringBuilder(), e));
            return "";
        }
    }

    /**
     * Fires the success callback at most once: it needs a registered callback, no earlier
     * notification, at least one collector whose session call succeeded, and all three static
     * flags set.
     */
    public final synchronized void checkInitComplete() {
        com.akamai.botman.CYFMonitor.CYFSDKInitCallback callback = CYFMonitor.initCallback;
        if (callback == null || initFailureNotified) {
            return;
        }

        boolean isPrimaryDone = primaryCollector != null && primaryCollector.callerdSessionCallSuccess;
        boolean isSecondaryDone = secondaryCollector != null && secondaryCollector.isSessionCallComplete;

        // At least one collector session call has to be done.
        if (!isPrimaryDone && !isSecondaryDone) {
            return;
        }

        if (callBackRegisterd && sdkConfigLoaded && monitorStarted) {
            callback.onSDKInitSuccess();
            initFailureNotified = true;
        }
    }

    /**
     * Failures are paired: a PRIMARY failure alone only sets callerdDapFailure, and the callback
     * fires when the SECONDARY failure arrives too (or the other way round). Any other failure
     * type notifies immediately, and a null type throws from the switch.
     */
    public final synchronized void reportInitFailure(String type, SDKInitFailure failureType) {
        if (CYFMonitor.initCallback == null) {
            return;
        }
        if (initFailureNotified) {
            return;
        }

        switch (failureType) {
            case PRIMARY:
                callerdDapFailure = true;
                if (!callerdBehFailure) {
                    return;
                }
                break;

            case SECONDARY:
                callerdBehFailure = true;
                if (!callerdDapFailure) {
                    return;
                }
                break;
        }
        initFailureNotified = true;
        CYFMonitor.initCallback.onSDKInitFailure(type);
    }

    // Session init (Application availability check)

    public final void initSdk(Application parent, String id, String invId, String env, String action) {
        synchronized (this) {
            if (parent != null && !appInitialized) {
                // Returns silently when a config already exists but appInitialized is still false.
                if (sdkConfig != null) {
                    return;
                }
                lastInitTime = new Date();
                sdkConfig = new WebGuardSession(parent, id, invId, env, action);
                appInitialized = true;

                checkInitComplete();
            } else if (appInitialized && sdkConfig != null) {
                synchronized (this) {
                    try {
                        if (parent != null) {
                            if (sdkConfig == null) {
                                return;
                            }
                            lastInitTime = new Date();
                            sdkConfig.update(parent, id, invId, env, action);
                        }
                    } catch (Exception e) {
                        ErrorReporter.report(e);
                    }
                }
            } else {
                Logger2.warn(StringTable.get(""),
                        StringTable.get("")
                                + (parent != null) + StringTable.get("")
                                + appInitialized + StringTable.get("")
                                + (sdkConfig != null));
            }
        }
    }

    /**
     * Refresh is due only when strictly more seconds than the interval have passed since
     * lastInitTime (default 3600, or the config's positive refreshInterval): 3601 seconds gives
     * true and 3600 gives false. With no initialization yet, it returns false.
     */
    public final synchronized Boolean shouldRefresh() {
        boolean refresh = false;
        if (lastInitTime == null) {
            return false;
        } else {
            Date currentDate = new Date();
            int interval = 3600;
            if (sdkConfig != null && sdkConfig.refreshInterval > 0) {
                interval = sdkConfig.refreshInterval;
            }

            long lastInitMs = lastInitTime.getTime();
            long currentMs = currentDate.getTime();
            long diffSeconds = (currentMs - lastInitMs) / 1000L;
            if (diffSeconds > (long) interval) {
                refresh = true;
            }

            return refresh;
        }
    }

    /**
     * Scans every descendant of parent. The first EditText found creates the monitor, and later
     * calls reuse it because editTextsAttached stays true. Each EditText is registered, and a
     * failure marks integrity as failed.
     */
    public final void attachEditTexts(ViewGroup parent, Context ctx) {
        try {
            ArrayList<View> views = ViewUtils.getAllChildren(parent);
            for (View v : views) {
                if (v instanceof EditText) {
                    if (!editTextsAttached) {
                        editTextMonitor = new EditTextMonitor(ctx);
                        editTextsAttached = true;
                    }
                    Logger2.verbose(StringTable.get(""),
                            StringTable.get("") + v);
                    editTextMonitor.addEditText((EditText) v);
                }
            }
        } catch (Exception e) {
            Logger2.error(StringTable.get(""),
                    StringTable.get(""), e);

            ErrorReporter.report(e);
            IntegrityMonitor.getInstance().markFailure();
        }
    }

    /**
     * Does nothing until attachEditTexts has created a monitor. A fresh holder is created when
     * none exists or unregister cleared its observable. The holder's observable is added as a
     * global focus listener on a live tree, with the edit monitor's focus observer subscribed to
     * it.
     */
    public final void registerFocusListener(Activity activity) {
        try {
            if (editTextMonitor != null) {
                if (focusListenerHolder == null || focusListenerHolder.focusObservable == null) {
                    focusListenerHolder = new FocusListenerHolder();
                }
                ViewTreeObserver observer = activity
                        .getWindow().getDecorView().getRootView().getViewTreeObserver();
                if (observer.isAlive()) {
                    FocusListenerHolder holder = focusListenerHolder;
                    if (holder.focusObservable == null) {
                        Logger2.warn(FocusListenerHolder.TAG, FocusListenerHolder.MISSING_OBSERVABLE);
                    }
                    FocusChangeObservable listener = holder.focusObservable;
                    if (listener != null) {
                        observer.addOnGlobalFocusChangeListener(listener);
                        listener.addObserver(editTextMonitor.focusObserver);
                        return;
                    }
                    Logger2.warn(StringTable.get(""),
                            StringTable.get(""));
                }
            }
        } catch (Exception e) {
            Logger2.error(StringTable.get(""),
                    StringTable.get(""), e);

            ErrorReporter.report(e);
            IntegrityMonitor.getInstance().markFailure();
        }
    }

    /**
     * Removes the global focus listener when the tree is still alive. It then drops all observers
     * and clears focusObservable, so the next registerFocusListener builds a new holder.
     */
    public final void unregisterFocusListener(Activity activity) {
        FocusListenerHolder holder;
        Observable observable;
        try {
            if (focusListenerHolder == null) {
                return;
            }
            ViewTreeObserver observer = activity
                    .getWindow().getDecorView().getRootView().getViewTreeObserver();
            FocusListenerHolder current = focusListenerHolder;
            if (current.focusObservable == null) {
                Logger2.warn(FocusListenerHolder.TAG, FocusListenerHolder.MISSING_OBSERVABLE);
            }
            FocusChangeObservable listener = current.focusObservable;
            if (listener != null && observer.isAlive()) {
                observer.removeOnGlobalFocusChangeListener(listener);
            }
            holder = focusListenerHolder;
            observable = holder.focusObservable;
            if (observable == null) {
                return;
            }
        } catch (Exception e) {
            ErrorReporter.report(e);
            return;
        }
        try {
            observable.deleteObservers();
            holder.focusObservable = null;
        } catch (Exception e) {
        }
    }

    /**
     * Installs a TouchObservable around the window's current callback and subscribes the touch
     * tracker, restarting its start time. Each call wraps whatever callback is current, so two
     * calls on one window nest two wrappers.
     */
    public final void attachWindowCallback(Window window) {
        try {
            if (touchTracker == null) {
                touchTracker = new TouchTracker();
            }
            TouchTracker tracker = touchTracker;
            Logger2.debug(StringTable.get(""), StringTable.get(""));
            tracker.startTime = SystemClock.uptimeMillis();
            Window.Callback originalCallback = window.getCallback();
            TouchObservable wrapper = new TouchObservable(originalCallback);
            window.setCallback(wrapper);
            wrapper.addObserver(tracker);
        } catch (Exception e) {
            Logger2.error(StringTable.get(""),
                    StringTable.get(""), e);

            ErrorReporter.report(e);
            IntegrityMonitor.getInstance().markFailure();
        }
    }

    /**
     * Each call starts a new thread; the run is skipped inside when the native builder failed to
     * load.
     */
    public static void startDecryptThread() {
        try {
            new Thread(new CYFManager$2()).start();
        } catch (Exception e) {
            Logger2.error(StringTable.get(""),
                    StringTable.get(""), e);

        }
    }

    public static void startEncryptThread() {
        try {
            new Thread(new CYFManager$1()).start();
        } catch (Exception e) {
            Logger2.error(StringTable.get(""),
                    StringTable.get(""), e);

        }
    }

    /**
     * Restarts the primary collector's session and records readiness. A failure records readiness
     * as false and counts as a PRIMARY init failure, using the exception message as the type.
     */
    public final synchronized void reportPrimaryStatus() {
        try {
            if (primaryCollector == null) {
                return;
            }
            primaryCollector.startSession();
            IntegrityMonitor.getInstance().setPrimaryReady(true);
        } catch (Exception e) {
            reportInitFailure(e.getMessage(), SDKInitFailure.PRIMARY);

            Logger2.error(StringTable.get(""),
                    StringTable.get(""), e);

            ErrorReporter.report(e);
            IntegrityMonitor.getInstance().setPrimaryReady(false);
        }
    }

    /**
     * Same as reportPrimaryStatus for the secondary collector, counted as a SECONDARY init
     * failure.
     */
    public final synchronized void reportSecondaryStatus() {
        try {
            if (secondaryCollector == null) {
                return;
            }
            secondaryCollector.startSession();
            IntegrityMonitor.getInstance().setSecondaryReady(true);
        } catch (Exception e) {
            reportInitFailure(e.getMessage(), SDKInitFailure.SECONDARY);

            IntegrityMonitor.getInstance().setSecondaryReady(false);
            Logger2.error(StringTable.get(""),
                    StringTable.get(""), e);

            ErrorReporter.report(e);
        }
    }

    public static long computeHash(int high, int low, int key) {
        return computeHashWithTiming(high, low, key);
    }

    // Mixes the two halves over 16 rounds and logs how long that took.
    public static long computeHashWithTiming(int high, int low, int key) {
        // high goes into the upper 32 bits; with high 1 and low -1, combined is 0x1FFFFFFFF.
        long upper = (long) high << 32;
        // Opaque seed checks; not entered with the initial seed values.
        if (CYFManager.seed1 <= 2765) {
            int seed;
            do {
                seed = CYFManager.seed1;
            } while (seed + 13 != 94);
            CYFManager.seed1 = (seed % 7 ^ 0x848) >> 108;
        }
        long lower = low;
        if (CYFManager.seed2 <= 6131) {
            while (true) {
                int seed = CYFManager.seed2;
                if (seed + 13 != 93) {
                    continue;
                }
                CYFManager.seed2 = seed * 96 ^ 0x123f;
            }
        }
        // Masking keeps a negative low from sign-extending over the upper half.
        long combined = upper | lower & 0xffffffffL;
        int initialState = TimingConstants.state;
        // Timing only feeds the debug log; the returned value depends only on high, low and key.
        long start = SystemClock.uptimeMillis();
        int right = (int) combined;
        int left = (int) (combined >> 32);
        int round = 0;
        while (round < 16) {
            // Together with key >>> (32 - round), this rotates key left by round bits. At round 0
            // Java masks the shift of 32 to 0, so the term is just key.
            int shifted = key << round;
            // Opaque check on the shared timing state.
            if ((TimingConstants.state ^ 0x155e) != 0) {
                while (true) {
                    int current = TimingConstants.state;
                    int probe = current + 13;
                    if (probe != 23) {
                        if (probe != 116) {
                            continue;
                        }
                        while (true) {
                            TimingConstants.state = ((TimingConstants.state >> 112) + current) * 125;
                        }
                    }
                    TimingConstants.state = (current >> 8) * 35;
                    break;
                }
            }
            // Each of the 16 rounds sets the new right half to left XOR rotated key XOR right,
            // then moves the old right half to the left.
            int next = left ^ ((shifted | key >>> 32 - round) ^ right);
            round++;
            left = right;
            right = next;
        }
        long elapsed = SystemClock.uptimeMillis() - start;
        Logger2.debug(TimingConstants.tag, TimingConstants.prefix + elapsed + TimingConstants.suffix);
        // Repacks the final left half into the upper 32 bits and the right half into the lower
        // ones.
        return right & 0xffffffffL | (long) left << 32;
    }

    /**
     * Static and synchronized: returns true when the window's hash code is already listed,
     * otherwise records it and returns false. Two windows with equal hash codes count as one, and
     * each check is a linear scan.
     */
    public static synchronized boolean markWindowSeen(Window window) {
        Integer hc = window.hashCode();
        for(int i = 0; i < scFlushGlobal.size(); i++) {
            if (hc.equals(scFlushGlobal.get(i))) {
                return true;
            }
        }
        scFlushGlobal.add(hc);
        return false;}

    /**
     * Static accessors used by the Runnable classes; a null manager throws.
     */
    public static WebGuardSession getSdkConfig(CYFManager manager) {
        return manager.sdkConfig;
    }

    public static String getSessionIdentifierOf(CYFManager manager) {
        return manager.getSessionIdentifier();
    }

    public static SessionConfig getSessionInfoOf(CYFManager manager) {
        return manager.sessionInfo;
    }
}
