/*
 * A per-session record of device identity, timing, codes and battery status, plus references to
 * the peripheral, settings and connection responses. Only part of it is serialized: toJson writes
 * the times, MTU, codes, the firmware, family and product numbers, battery status as hex, and
 * timingStats as a nested metrics object when set. populateJson reads the same keys back with zero
 * defaults, and parcelling carries that JSON as a single string. startTracking must run before
 * resetSession, because resetSession dereferences timingStats.
 */
package com.brivono.fs.trframework;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

class SessionRecord implements Parcelable, JsonConvertible {
    public int connectionMode;
    public int exitCode;
    public int lastCommand;
    public int mtu;
    public SessionTimingStats timingStats;
    public long brokerReferenceTime;
    public long brokerTime;
    public long keyTime;
    public final ArrayList history;
    public final HashMap extras;
    public int recordCount;
    public int retryCount;
    public int pendingCount;
    public long systemCode;
    public long moduleSerial;
    public double adjustedTicks;
    public ProximityPeripheral peripheral;
    public RequestType requestType;
    public TRError error;
    public ArrayList commandList;
    public DKTracking currentTracking;
    public ArrayList trackingList;
    public short familyCode;
    public short productCode;
    public short firmwareVersion;
    public byte[] batteryStatus;
    public byte[] pendingData;
    public byte[] extraData;
    public String sessionId;
    public ConnectionSettings settings;
    public ResponseData disconnectResponse;
    public ResponseData connectResponse;
    public ResponseData closeResponse;
    public ResponseData openResponse;
    public Long brokerSystemCodeCache;
    /**
     * Rebuilds a record through the Parcel constructor, which reads the JSON string written by
     * writeToParcel.
     */
    public static final Creator<SessionRecord> CREATOR = new Creator() {
        @Override
        public final Object createFromParcel(Parcel p) {
            return new SessionRecord(p);
        }

        @Override
        public final Object[] newArray(int size) {
            return new SessionRecord[size];
        }
    };

    /**
     * A new record gets a random UUID as its session id, along with empty history and extras.
     */
    public SessionRecord() {
        this.requestType = RequestType.None;
        this.history = new ArrayList();
        this.extras = new HashMap();
        this.sessionId = IdGenerator.randomUuid();
    }

    /**
     * An unreadable or missing JSON string leaves every field at its default; sessionId is not
     * part of the JSON, so it stays null here.
     */
    public SessionRecord(Parcel p) {
        this.requestType = RequestType.None;
        this.history = new ArrayList();
        this.extras = new HashMap();
        JSONObject json = JsonHelper.parseJsonObjectSafe(p.readString());
        if (json != null) {
            this.populateJson(json);
        }
    }

    /**
     * The tracking list is created on the first add, so it is null until a track is added.
     */
    public final void addTracking(DKTracking track) {
        if (this.trackingList == null) {
            this.trackingList = new ArrayList();
        }
        this.trackingList.add(track);
    }

    /**
     * Only when no peripheral is set are the serial and system code taken from the device; a
     * system code found in the shared database under that module serial replaces the device's own.
     */
    public final void fillFromDevice(TRDevice device) {
        if (this.peripheral == null && device != null) {
            this.moduleSerial = Long.valueOf(device.serialNumber);
            this.systemCode = device.brokerSystemCode;
            TRDatabase db = TRDatabase.sharedInstance();
            if (db != null) {
                Long foundSystemCode = db.lookupOwnerSystemCodeByModuleSerial(this.moduleSerial);
                if (foundSystemCode != null) {
                    this.systemCode = foundSystemCode.longValue();
                }
            }
        }

        // With a peripheral and no serial yet, the peripheral's sequence and checksum are used,
        // unless that sequence is zero.
        if (this.moduleSerial == 0L && this.peripheral != null && this.peripheral.sequence != 0L) {
            this.moduleSerial = this.peripheral.sequence;
            this.systemCode = this.peripheral.checksum;
        }

        // A zero brokerTime means unset, so keyTime and brokerTime both get the same current time;
        // an already set brokerTime leaves keyTime untouched.
        if (this.brokerTime == 0L) {
            this.keyTime = System.currentTimeMillis();
            this.brokerTime = this.keyTime;
        }
    }

    /**
     * Both timingStats and settings must already be set, since the getClass calls throw
     * NullPointerException on null.
     */
    public final void resetSession() {
        this.timingStats.resetTimers();
        this.settings.getClass();
        this.timingStats.getClass();
    }

    /**
     * Replaces any earlier stats and stamps the session start even if one was recorded.
     */
    public final void startTracking() {
        this.timingStats = new SessionTimingStats();
        this.timingStats.sessionTime.markStart(true);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final JSONObject toJson() {
        JSONObject json = new JSONObject();
        // The key "keytime" is lowercase here and must match the key that populateJson reads.
        JsonHelper.putSerializable(json, "keytime", this.keyTime);
        JsonHelper.putSerializable(json, "adjustedTicks", this.adjustedTicks);
        JsonHelper.putSerializable(json, "brokerReferenceTime", this.brokerReferenceTime);
        JsonHelper.putSerializable(json, "brokerTime", this.brokerTime);
        // metrics is written only when timingStats is set; populateJson then leaves it null.
        if (this.timingStats != null) {
            JsonHelper.putSerializable(json, "metrics", this.timingStats.toJson());
        }
        JsonHelper.putSerializable(json, "mtu", this.mtu);
        JsonHelper.putSerializable(json, "exitCode", this.exitCode);
        JsonHelper.putSerializable(json, "lastCommand", this.lastCommand);
        JsonHelper.putSerializable(json, "connectionMode", this.connectionMode);
        JsonHelper.putSerializable(json, "firmwareVersion", this.firmwareVersion);
        JsonHelper.putSerializable(json, "familyCode", this.familyCode);
        JsonHelper.putSerializable(json, "productCode", this.productCode);
        JsonHelper.putSerializable(json, "rawBatteryStatus", IdGenerator.toHexString(this.batteryStatus));
        return json;
    }

    @Override
    public final void populateJson(JSONObject json) {
        this.keyTime = JsonHelper.optLong(0L, "keytime", json);
        this.adjustedTicks = JsonHelper.getDoubleOrZero("adjustedTicks", json);
        this.brokerReferenceTime = JsonHelper.optLong(0L, "brokerReferenceTime", json);
        this.brokerTime = JsonHelper.optLong(0L, "brokerTime", json);
        this.mtu = JsonHelper.optIntWithDefault(json, 0, "mtu");
        this.exitCode = JsonHelper.optIntWithDefault(json, 0, "exitCode");
        this.lastCommand = JsonHelper.optIntWithDefault(json, 0, "lastCommand");
        this.connectionMode = JsonHelper.optIntWithDefault(json, 0, "connectionMode");
        // The stored ints are narrowed to short by the cast, so values outside the short range
        // wrap around.
        this.firmwareVersion = (short) JsonHelper.optIntWithDefault(json, 0, "firmwareVersion");
        this.familyCode = (short) JsonHelper.optIntWithDefault(json, 0, "familyCode");
        this.productCode = (short) JsonHelper.optIntWithDefault(json, 0, "productCode");
        // Battery status is replaced only when the key is present; otherwise the earlier value
        // stays.
        String rawBattery = JsonHelper.optString("rawBatteryStatus", null, json);
        if (rawBattery != null) {
            this.batteryStatus = IdGenerator.hexToBytes(rawBattery);
        }
        // Clearing the stats first means JSON without a metrics object leaves timingStats null
        // instead of keeping older stats.
        this.timingStats = null;

        JSONObject metrics = (JSONObject) JsonHelper.optObjectOfType(JSONObject.class, json, "metrics");
        if (metrics != null) {
            this.timingStats = new SessionTimingStats();
            this.timingStats.populateJson(metrics);
        }
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeString(this.toJson().toString());
    }
}
