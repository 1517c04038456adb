/*
 * Background payload build that CYFManager.flushIfFull submits to its single-thread pool once a
 * collector holds 16 events. run reads the manager's session info, telephony data, both
 * collectors, the touch, edit, focus and activity summaries, and the SDK config. It fills an
 * insertion-ordered map of key/value pairs that matches the secondary payload of
 * CYFManager.generateToken. When either collector reports at least 16 events, the pairs are
 * ordered by the config's fieldOrder, passed to SensorDataBuilder.buildN, and the result is handed
 * to DeviceIdentity.storeSensorData. Nothing is returned, the collectors are not reset here, and
 * every exception is logged and reported inside run.
 */
package com.lormeto.cyfsecurity;

import app.deviceinfo.ProcessNames;
import app.deviceinfo.StringTable;
import app.deviceinfo.HashUtils;
import app.deviceinfo.ErrorReporter;
import app.deviceinfo.DeviceIdentity;
import app.deviceinfo.TelephonyInfo;
import app.deviceinfo.AppStatusHolder;
import app.deviceinfo.ProcessIdentity;
import app.deviceinfo.TimingState;
import app.deviceinfo.TouchObservable;

import android.os.Looper;
import android.os.SystemClock;
import android.util.Pair;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Random;

import unnamed.ComposeAndStringHelpers;

import util.Logger2;
import util.TripleKey;

class CYFManager$5 implements Runnable {
   /**
    * Manager whose collectors, trackers, session info and SDK config are read; flushIfFull passes
    * it in, and it is never reassigned.
    */
   public final CYFManager manager;

   public CYFManager$5(CYFManager manager) {
      this.manager = manager;
   }

   @Override
   public final void run() {
      Long zero = 0L;
      try {
         Logger2.debug(logTag, threadMessage + Thread.currentThread());
         // Start of the build; later turned into elapsedUs, the time this method spent assembling
         // fields.
         long startTime = SystemClock.uptimeMillis();
         // While the cached process name still equals the unknown-name string, it is looked up
         // once and stored under the ProcessIdentity class lock; a null lookup stores a
         // string-table fallback instead.
         if (ProcessIdentity.getProcessName().equals(unknownProcessName)) {
            String currentProcess = ProcessNames.getProcessName();
            synchronized (ProcessIdentity.class) {
               ProcessIdentity.processName = currentProcess != null ? currentProcess : StringTable.get("");
            }
         }

         // defaultText is the fallback for session and device fields that cannot be read.
         String defaultText = defaultValue;
         String edittexts = "";
         if (CYFMonitor.initCallback != null) {
            edittexts = "";
         }

         String sessionId;
         String sessionToken;
         String tokenHash;
         // With session info present, the id, token and token hash come from it; otherwise
         // sessionId and sessionToken both get defaultText and tokenHash is empty.
         if (CYFManager.getSessionInfoOf(this.manager) != null) {
            sessionId = CYFManager.getSessionInfoOf(this.manager).sessionId;
            sessionToken = CYFManager.getSessionInfoOf(this.manager).getSessionToken();
            tokenHash = CYFManager.getSessionInfoOf(this.manager).tokenHash;
         } else {
            tokenHash = "";
            sessionId = defaultText;
            sessionToken = sessionId;
         }

         TelephonyInfo telephonyInfo = this.manager.telephonyInfo;
         String sessionHash;
         String deviceId;
         // Each telephony getter is guarded on its own, so one that throws does not lose the other
         // value: a null result becomes an empty string and an exception becomes defaultText.
         // Without telephonyInfo, both fields take defaultText.
         if (telephonyInfo != null) {
            try {
               if (telephonyInfo.getDeviceId() != null) {
                  deviceId = this.manager.telephonyInfo.getDeviceId();
               } else {
                  deviceId = "";
               }
            } catch (Exception e) {
               deviceId = defaultText;
            }

            try {
               if (this.manager.telephonyInfo.getSessionHash() != null) {
                  sessionHash = this.manager.telephonyInfo.getSessionHash();
               } else {
                  sessionHash = "";
               }
            } catch (Exception e) {
               sessionHash = defaultText;
            }
         } else {
            deviceId = defaultText;
            sessionHash = deviceId;
         }

         // Joins the session id, its checksum, a fresh random int and half the start wall time, so
         // the value changes on every run even within one session; with startWallTime 1000, for
         // example, the last part is 500.
         String tempSessionId = sessionId + "" + HashUtils.checksum(sessionId) + "" + String.valueOf((new Random()).nextInt()) + "" + String.valueOf(TimingState.startWallTime / 2L);
         // A null result from either collector is replaced by EMPTY_PAIR (empty name/group pair,
         // zero duration and count), so both references are non-null from here on.
         TripleKey secondaryEvents = this.manager.secondaryCollector.collect();
         TripleKey primaryEvents = this.manager.primaryCollector.collect();
         if (secondaryEvents == null) {
            Logger2.warn(logTag, missingSecondaryMessage);
            secondaryEvents = CYFManager.EMPTY_PAIR;
         }

         if (primaryEvents == null) {
            Logger2.warn(logTag, missingPrimaryMessage);
            primaryEvents = CYFManager.EMPTY_PAIR;
         }

         // callerString holds the secondary collector's status and secondaryString the primary's;
         // they go under secondaryDataKey and primaryDataKey respectively.
         String callerString = this.manager.secondaryCollector.getStatusString();
         String secondaryString = this.manager.primaryCollector.getStatusString();
         // Touch and edit summaries default to an empty label with a zero Long count, so the
         // unboxing in totalEvents still works when no tracker or monitor was attached.
         Pair touchKeyValue = new Pair("", zero);
         if (this.manager.touchTracker != null) {
            touchKeyValue = this.manager.touchTracker.getSummary();
         }

         Pair editKeyValue = new Pair("", zero);
         if (this.manager.editTextMonitor != null) {
            editKeyValue = this.manager.editTextMonitor.getSummary();
         }

         // Labels fall back to defaultValue only when getSummary itself returned null.
         String emptyInfo = defaultValue;
         String toString2 = emptyInfo;
         if (editKeyValue != null) {
            toString2 = (String)editKeyValue.first;
         }

         String behInfo = emptyInfo;
         if (touchKeyValue != null) {
            behInfo = (String)touchKeyValue.first;
         }

         String focusInfo = emptyInfo;
         if (this.manager.focusListenerHolder != null) {
            focusInfo = this.manager.focusListenerHolder.getSummary();
         }

         String activityInfo = "";
         if (this.manager.deviceInfo != null) {
            activityInfo = this.manager.deviceInfo.getSummary();
         }

         // Status code per collector: the default code, the disabled code when isDisabled is true,
         // or the inactive code when the collector is not enabled; an exception while checking
         // counts as disabled.
         String dapObf = secondaryStatusDefault;

         try {
            if (this.manager.secondaryCollector.isDisabled()) {
               dapObf = secondaryStatusDisabled;
            } else if (!this.manager.secondaryCollector.enabled) {
               dapObf = secondaryStatusInactive;
            }
         } catch (Exception e) {
            dapObf = secondaryStatusDisabled;
         }

         String behObf = primaryStatusDefault;

         try {
            if (this.manager.primaryCollector.isDisabled()) {
               behObf = primaryStatusDisabled;
            } else if (!this.manager.primaryCollector.enabled) {
               behObf = primaryStatusInactive;
            }
         } catch (Exception e) {
            behObf = primaryStatusDisabled;
         }

         String mergedObfs = mergedStatus;
         String dapInitObf = dapInitStatus;
         String behInitObf = behInitStatus;
         boolean isDapCallDone = false;
         boolean isBehCallDone = false;
         if (CYFManager.getSessionInfoOf(this.manager) != null) {
            isDapCallDone = CYFManager.getSessionInfoOf(this.manager).dapCallDone;
            isBehCallDone = CYFManager.getSessionInfoOf(this.manager).behCallDone;
         }

         // obfs joins the secondary status, the primary status and the merged marker, then appends
         // the init marker for each session call that session info reports as done.
         String obfs = dapObf + "" + behObf + "" + mergedObfs;
         if (isDapCallDone) {
            obfs = obfs + "" + dapInitObf;
         }

         if (isBehCallDone) {
            obfs = obfs + "" + behInitObf;
         }

         // Milliseconds spent so far, scaled to microseconds: 3 ms gives 3000.
         long elapsedUs = (SystemClock.uptimeMillis() - startTime) * 1000L;
         // Flags are 1 or 0 and are later joined into r; a build on this pool thread gives 1
         // unless it somehow runs on the main looper.
         int isBackgroundThread = Looper.myLooper() != Looper.getMainLooper() ? 1 : 0;
         int isAppAttached = TouchObservable.active ? 1 : 0;
         // totalEvents adds the edit and touch counts to both collectors' durations; for example,
         // edit 3 + touch 10 + durations 200 and 150 gives 363.
         long totalEvents = 0L;
         if (editKeyValue != null) {
            totalEvents += (Long)editKeyValue.second;
         }

         if (touchKeyValue != null) {
            totalEvents += (Long)touchKeyValue.second;
         }

         if (secondaryEvents != null) {
            totalEvents += (Long)secondaryEvents.duration;
         }

         if (primaryEvents != null) {
            totalEvents += (Long)primaryEvents.duration;
         }

         // Wall time since TimingState.startWallTime, which resetCollectors moves to the current
         // time after each fresh token.
         long intervalTime = System.currentTimeMillis() - TimingState.startWallTime;
         long editTime = this.manager.editTextMonitor != null ? this.manager.editTextMonitor.editTime : 0L;
         long touchTime = this.manager.touchTracker != null ? this.manager.touchTracker.touchTime : 0L;
         int callerEvents = secondaryEvents != null ? secondaryEvents.eventCount.intValue() : 0;
         int primaryEventsLen = primaryEvents != null ? primaryEvents.eventCount.intValue() : 0;
         // Each input is cut to int before hashing, so totals above Integer.MAX_VALUE wrap;
         // computeHash places totalEvents in the upper half and the summed times and counts in the
         // lower half, and uses intervalTime as the round key.
         long s = CYFManager.computeHash((int)totalEvents, (int)(editTime + touchTime + callerEvents + primaryEventsLen), (int)intervalTime);
         String editCount;
         Object editSecond;
         // Counts fall back to defaultValue when the summary pair or its count is null.
         if (editKeyValue != null && (editSecond = editKeyValue.second) != null) {
            editCount = String.valueOf(editSecond);
         } else {
            editCount = defaultValue;
         }

         String touchCount;
         Object touchSecond;
         if (touchKeyValue != null && (touchSecond = touchKeyValue.second) != null) {
            touchCount = String.valueOf(touchSecond);
         } else {
            touchCount = defaultValue;
         }

         // Timing tail: counts, durations, totals, times, event counts, setup time scaled by 1000,
         // elapsedUs, setup count, the hash s, the start wall time and the manager's risk and
         // signal values, joined by the empty separators.
         String tail = editCount + "" + touchCount + "" + (secondaryEvents != null ? String.valueOf(secondaryEvents.duration) : defaultValue) + ""
               + (primaryEvents != null ? String.valueOf(primaryEvents.duration) : defaultValue) + "" + totalEvents + "" + intervalTime + "" + editTime + "" + touchTime + ""
               + (secondaryEvents != null ? String.valueOf(secondaryEvents.eventCount) : defaultValue) + "" + (primaryEvents != null ? String.valueOf(primaryEvents.eventCount) : defaultValue) + ""
               + TimingState.setupTime * 1000L + "" + elapsedUs + "" + TimingState.setupCount + "" + s + "" + TimingState.startWallTime + "" + this.manager.riskLevel + ""
               + this.manager.signalLevel + "" + this.manager.signalCount;
         // Only the secondary payload carries the tail; it is added under timingKey with
         // tailSuffix appended.
         String tailWithBeh = tail + tailSuffix;
         // r is two digits, thread flag first: "10" means a background thread while
         // TouchObservable is not active.
         String r = isBackgroundThread + "" + isAppAttached;
         String caller = null;
         String group1 = null;
         // The collector info is a Pair of name and group; EMPTY_PAIR gives empty strings for
         // both.
         if (secondaryEvents != null) {
            caller = (String)((Pair)secondaryEvents.info).first;
            group1 = (String)((Pair)secondaryEvents.info).second;
         }

         String beh = null;
         String group2 = null;
         if (primaryEvents != null) {
            beh = (String)((Pair)primaryEvents.info).first;
            group2 = (String)((Pair)primaryEvents.info).second;
         }

         ArrayList<Pair<String, String>> primaryJSONParams = new ArrayList<>();
         primaryJSONParams.add(new Pair<>("", headerValue));
         if (CYFManager.getSdkConfig(this.manager) != null && CYFManager.getSdkConfig(this.manager).getAppId() != null) {
            primaryJSONParams.add(new Pair<>(appIdKey, CYFManager.getSdkConfig(this.manager).getAppId()));
         }

         String abc;
         // With config data present, its normalized form is compared with the stored config hash;
         // on a mismatch riskLevel becomes 12. The tail above is already built, so the new value
         // shows only in later payloads. Without config data, abc is empty.
         if (CYFManager.getSdkConfig(this.manager) != null && CYFManager.getSdkConfig(this.manager).configData != null) {
            abc = CYFManager.getSdkConfig(this.manager).configData;
            String cleanCVD = HashUtils.normalize(abc);
            if (!cleanCVD.equals(DeviceIdentity.getInstance().getConfigHash())) {
               this.manager.riskLevel = 12;
            }
         } else {
            abc = "";
         }

         // dap2 uses the session's dapValue, or defaultText when there is no session or no value.
         String dap2 = CYFManager.getSessionInfoOf(this.manager) != null && CYFManager.getSessionInfoOf(this.manager).dapValue != null ? CYFManager.getSessionInfoOf(this.manager).dapValue : defaultText;
         String sessionIdentifier = CYFManager.getSessionIdentifierOf(this.manager);
         // LinkedHashMap keeps insertion order, which becomes the payload order when no fieldOrder
         // is configured; if two table keys were equal, the later put would replace the value but
         // keep the first position.
         LinkedHashMap<String, Pair<String, String>> jsonMap = new LinkedHashMap<>();
         jsonMap.put(placeholderKey, new Pair<>(placeholderKey, ""));
         jsonMap.put(secondPlaceholderKey, new Pair<>(secondPlaceholderKey, ""));
         jsonMap.put(thirdPlaceholderKey, new Pair<>(thirdPlaceholderKey, ""));
         jsonMap.put(sessionIdKey, new Pair<>(sessionIdKey, tempSessionId));
         jsonMap.put(statusKey, new Pair<>(statusKey, obfs));
         jsonMap.put(focusKey, new Pair<>(focusKey, focusInfo));
         jsonMap.put(activityKey, new Pair<>(activityKey, activityInfo));
         jsonMap.put(tokenHashKey, new Pair<>(tokenHashKey, tokenHash));
         jsonMap.put(editTextKey, new Pair<>(editTextKey, toString2));
         jsonMap.put(processNameKey, new Pair<>(processNameKey, ProcessIdentity.getProcessName()));
         jsonMap.put(touchKey, new Pair<>(touchKey, behInfo));
         jsonMap.put(processInfoKey, new Pair<>(processInfoKey, ProcessIdentity.getProcessInfo()));
         jsonMap.put(secondaryGroupKey, new Pair<>(secondaryGroupKey, group1));
         jsonMap.put(secondaryDataKey, new Pair<>(secondaryDataKey, callerString));
         jsonMap.put(secondaryNameKey, new Pair<>(secondaryNameKey, caller));
         jsonMap.put(primaryGroupKey, new Pair<>(primaryGroupKey, group2));
         jsonMap.put(primaryDataKey, new Pair<>(primaryDataKey, secondaryString));
         jsonMap.put(primaryNameKey, new Pair<>(primaryNameKey, beh));
         jsonMap.put(threadFlagsKey, new Pair<>(threadFlagsKey, r));
         jsonMap.put(sessionTokenKey, new Pair<>(sessionTokenKey, sessionToken));
         jsonMap.put(deviceIdKey, new Pair<>(deviceIdKey, deviceId));
         jsonMap.put(sessionHashKey, new Pair<>(sessionHashKey, sessionHash));
         jsonMap.put(customValueKey, new Pair<>(customValueKey, this.manager.customKey != null ? this.manager.customKey : ""));
         jsonMap.put(callbackFlagKey, new Pair<>(callbackFlagKey, edittexts));
         jsonMap.put(appStatusKey, new Pair<>(appStatusKey, AppStatusHolder.INSTANCE.getStatus()));
         jsonMap.put(dapValueKey, new Pair<>(dapValueKey, dap2));
         // The copy gets the timing entry last, so the base map stays without it.
         LinkedHashMap<String, Pair<String, String>> jsonMapWithBeh = new LinkedHashMap<>(jsonMap);
         jsonMapWithBeh.put(timingKey, new Pair<>(timingKey, tailWithBeh));
         String[] orderArray = null;
         if (CYFManager.getSdkConfig(this.manager) != null && CYFManager.getSdkConfig(this.manager).fieldOrder != null) {
            orderArray = CYFManager.getSdkConfig(this.manager).fieldOrder;
         }

         // The payload is built only when at least one collector has 16 or more events: 16
         // secondary and 3 primary qualifies, while 15 and 15 does not.
         if (secondaryEvents != null && primaryEvents != null && (secondaryEvents.eventCount >= 16L || primaryEvents.eventCount >= 16L)) {
            ArrayList<Pair<String, String>> secondaryJSONParams = new ArrayList<>();
            secondaryJSONParams.add(new Pair<>("", headerValue));
            if (CYFManager.getSdkConfig(this.manager) != null && CYFManager.getSdkConfig(this.manager).getAppId() != null) {
               secondaryJSONParams.add(new Pair<>(appIdKey, CYFManager.getSdkConfig(this.manager).getAppId()));
            }

            // Fixed header, optional app id and the session identifier always come before the
            // ordered fields.
            secondaryJSONParams.add(new Pair<>(sessionIdentifierKey, sessionIdentifier));
            // With fieldOrder, only listed keys that map to a non-null pair are added, in the
            // config's order; unknown keys are skipped and a key listed twice is added twice.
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
            // When the native builder failed to load, no payload is built and null is passed to
            // storeSensorData.
            if (!SensorDataBuilder.loadFailed) {
               secondarySensorData = SensorDataBuilder.instance.buildN(secondaryJSONParams);
            }

            // Config time comes from the SDK config when present, otherwise from DeviceIdentity.
            String sdkVer;
            if (CYFManager.getSdkConfig(this.manager) != null) {
               sdkVer = CYFManager.getSdkConfig(this.manager).getConfigTime();
            } else {
               sdkVer = DeviceIdentity.getInstance().getConfigTime();
            }

            // The payload, the raw config data, the config time and the session identifier are
            // handed to DeviceIdentity together; run produces no result of its own.
            DeviceIdentity.getInstance().storeSensorData(secondarySensorData, abc, sdkVer, sessionIdentifier);
         }
      } catch (Exception e) {
         // Any exception stops the build at that point and is logged and reported; nothing is
         // rethrown to the pool thread.
         Logger2.error(logTag, ComposeAndStringHelpers.appendThrowable(new StringBuilder(), errorMessage, e));
         ErrorReporter.report(e);
      }

   }

   /**
    * Strings resolved from the string table once when the class loads; run uses them as log texts,
    * JSON keys, status codes and fallbacks.
    */
   public static String missingSecondaryMessage = StringTable.get("");
   public static String behInitStatus = StringTable.get("");
   public static String sessionHashKey = StringTable.get("");
   public static String sessionIdentifierKey = StringTable.get("");
   public static String timingKey = StringTable.get("");
   public static String headerValue = StringTable.get("");
   public static String secondaryDataKey = StringTable.get("");
   public static String mergedStatus = StringTable.get("");
   public static String missingPrimaryMessage = StringTable.get("");
   public static String appIdKey = StringTable.get("");
   public static String primaryStatusDisabled = StringTable.get("");
   public static String touchKey = StringTable.get("");
   public static String secondaryNameKey = StringTable.get("");
   public static String sessionTokenKey = StringTable.get("");
   public static String primaryGroupKey = StringTable.get("");
   public static String threadMessage = StringTable.get("");
   public static String primaryStatusDefault = StringTable.get("");
   public static String unknownProcessName = StringTable.get("");
   public static String tailSuffix = StringTable.get("");
   public static String threadFlagsKey = StringTable.get("");
   public static String placeholderKey = StringTable.get("");
   public static String errorMessage = StringTable.get("");
   public static String logTag = StringTable.get("");
   public static String secondaryStatusInactive = StringTable.get("");
   public static String focusKey = StringTable.get("");
   public static String thirdPlaceholderKey = StringTable.get("");
   public static String editTextKey = StringTable.get("");
   public static String primaryDataKey = StringTable.get("");
   public static String primaryNameKey = StringTable.get("");
   public static String tokenHashKey = StringTable.get("");
   public static String secondPlaceholderKey = StringTable.get("");
   public static String sessionIdKey = StringTable.get("");
   public static String deviceIdKey = StringTable.get("");
   public static String callbackFlagKey = StringTable.get("");
   public static String dapInitStatus = StringTable.get("");
   public static String dapValueKey = StringTable.get("");
   public static String secondaryStatusDefault = StringTable.get("");
   public static String customValueKey = StringTable.get("");
   public static String processNameKey = StringTable.get("");
   public static String appStatusKey = StringTable.get("");
   public static String defaultValue = StringTable.get("");
   public static String primaryStatusInactive = StringTable.get("");
   public static String activityKey = StringTable.get("");
   public static String statusKey = StringTable.get("");
   public static String processInfoKey = StringTable.get("");
   public static String secondaryGroupKey = StringTable.get("");
   public static String secondaryStatusDisabled = StringTable.get("");
}
