/*
 * Holds the timing records and counters gathered during one connection session and carries them
 * across a Parcel as a single JSON string. writeToParcel writes the text of toJson, and the Parcel
 * constructor parses it back through populateJson, so both must use the same keys. A string that
 * fails to parse leaves every field at its initial value. resetTimers gives the session timer
 * markStart(true) and each phase timer markStart(false), then applies markSecondCommand to the
 * broker command list.
 */
package com.brivono.fs.trframework;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.ComposeAndStringHelpers;

class SessionTimingStats implements Parcelable, JsonConvertible {

    public final TimingRecord sessionTime = new TimingRecord();
    /**
     * Raw list of TimingRecord entries, one per broker command; elements are cast when read, and
     * populateJson replaces its contents.
     */
    public final ArrayList brokerCommandTimes = new ArrayList();
    public final TimingRecord connectTime = new TimingRecord();
    public final TimingRecord serviceDiscoveryTime = new TimingRecord();
    public final TimingRecord characteristicSetupTime = new TimingRecord();
    public final TimingRecord authenticateTime = new TimingRecord();
    public final TimingRecord openLockTime = new TimingRecord();
    public final TimingRecord disconnectTime = new TimingRecord();
    public final TimingRecord userIntentTime = new TimingRecord();
    /**
     * Counters start at 0, and each one is written to JSON under its own key, named after the
     * field.
     */
    public int connectAttempts = 0;
    public int serviceDiscoveryAttempts = 0;
    public int characteristicSetupAttempts = 0;
    public int txTotalPackets = 0;
    public int txRetryPackets = 0;
    public int rxTotalPackets = 0;
    public int txMissedPacketRequestCount = 0;
    public int rxMissedPacketRequestCount = 0;
    public int rxBadChecksumCount = 0;

    public SessionTimingStats() {
    }

    public void markSecondCommand() {
        // The size check keeps an empty list from reaching getFromEnd; with no recorded commands
        // nothing is marked.
        if (this.brokerCommandTimes.size() > 0) {
            TimingRecord record = (TimingRecord)
                    ComposeAndStringHelpers.getFromEnd(this.brokerCommandTimes, 1);
            record.markStart(true);
        }
    }

    public void markCharacteristicSetup() {
        this.characteristicSetupTime.markStart(true);
    }

    public void markOpenLock() {
        // Marking the open-lock step also marks the user-intent timer with the same flag.
        this.openLockTime.markStart(true);
        TimingRecord userIntentTime = this.userIntentTime;
        userIntentTime.markStart(true);
    }

    public void resetTimers() {
        TimingRecord sessionTimer = this.sessionTime;
        // sessionTime is marked first because its startTime is copied into userIntentTime below.
        sessionTimer.markStart(true);
        this.connectTime.markStart(false);
        this.serviceDiscoveryTime.markStart(false);
        this.characteristicSetupTime.markStart(false);
        this.authenticateTime.markStart(false);
        this.openLockTime.markStart(false);
        this.disconnectTime.markStart(false);
        TimingRecord userIntentTime = this.userIntentTime;
        // When userIntentTime's startTime is still 0, it borrows sessionTime's startTime, read
        // after sessionTime was marked, before getting markStart(false) like the other phase
        // timers.
        if (userIntentTime.startTime == 0L) {
            userIntentTime.startTime = sessionTimer.startTime;
        }
        userIntentTime.markStart(false);
        this.markSecondCommand();
    }

    /**
     * Parcelable needs a static CREATOR; this raw Creator builds instances through the
     * JSON-reading constructor and returns SessionTimingStats arrays of the requested size.
     */
    public static final Creator<SessionTimingStats> CREATOR = new Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            return new SessionTimingStats(parcel);
        }
        @Override
        public Object[] newArray(int size) {
            return new SessionTimingStats[size];
        }
    };
    /**
     * Reads exactly the one string that writeToParcel writes; if it does not parse to a
     * JSONObject, the instance keeps zero counters, an empty command list and fresh timers.
     */
    public SessionTimingStats(Parcel parcel) {
        String json = parcel.readString();
        JSONObject jsonResult = JsonUtils.parseJsonObjectSafe(json);
        if (jsonResult != null) {
            this.populateJson(jsonResult);
        }
    }
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JSONObject json = toJson();
        parcel.writeString(json.toString());
    }
    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        JsonUtils.putSerializable(json, "sessionTime", this.sessionTime.toJson());
        JsonUtils.putSerializable(json, "connectTime", this.connectTime.toJson());
        JsonUtils.putSerializable(json, "serviceDiscoveryTime", this.serviceDiscoveryTime.toJson());
        JsonUtils.putSerializable(json, "characteristicSetupTime", this.characteristicSetupTime.toJson());
        JsonUtils.putSerializable(json, "authenticateTime", this.authenticateTime.toJson());
        JsonUtils.putSerializable(json, "openLockTime", this.openLockTime.toJson());
        JsonUtils.putSerializable(json, "disconnectTime", this.disconnectTime.toJson());
        JsonUtils.putSerializable(json, "userIntentTime", this.userIntentTime.toJson());
        JsonUtils.putSerializable(json, "connectAttempts", Integer.valueOf(this.connectAttempts));
        JsonUtils.putSerializable(json, "serviceDiscoveryAttempts", Integer.valueOf(this.serviceDiscoveryAttempts));
        JsonUtils.putSerializable(json, "characteristicSetupAttempts", Integer.valueOf(this.characteristicSetupAttempts));
        JsonUtils.putSerializable(json, "txTotalPackets", Integer.valueOf(this.txTotalPackets));
        JsonUtils.putSerializable(json, "txRetryPackets", Integer.valueOf(this.txRetryPackets));
        JsonUtils.putSerializable(json, "rxTotalPackets", Integer.valueOf(this.rxTotalPackets));
        JsonUtils.putSerializable(json, "txMissedPacketRequestCount", Integer.valueOf(this.txMissedPacketRequestCount));
        JsonUtils.putSerializable(json, "rxMissedPacketRequestCount", Integer.valueOf(this.rxMissedPacketRequestCount));
        JsonUtils.putSerializable(json, "rxBadChecksumCount", Integer.valueOf(this.rxBadChecksumCount));
        // Broker command times go in as one list under a single key, which populateJson restores
        // through fromJsonArray.
        JsonUtils.putList(json, "brokerCommandTimes", this.brokerCommandTimes);
        return json;
    }

    @Override
    public void populateJson(JSONObject jsonObject) {
        // n is the 0 default passed to every counter read below.
        int n = 0;
        this.connectAttempts = JsonUtils.optIntWithDefault(jsonObject, n, "connectAttempts");
        this.serviceDiscoveryAttempts = JsonUtils.optIntWithDefault(jsonObject, n, "serviceDiscoveryAttempts");
        this.characteristicSetupAttempts = JsonUtils.optIntWithDefault(jsonObject, n, "characteristicSetupAttempts");
        this.txTotalPackets = JsonUtils.optIntWithDefault(jsonObject, n, "txTotalPackets");
        this.txRetryPackets = JsonUtils.optIntWithDefault(jsonObject, n, "txRetryPackets");
        this.rxTotalPackets = JsonUtils.optIntWithDefault(jsonObject, n, "rxTotalPackets");
        this.txMissedPacketRequestCount = JsonUtils.optIntWithDefault(jsonObject, n, "txMissedPacketRequestCount");
        this.rxMissedPacketRequestCount = JsonUtils.optIntWithDefault(jsonObject, n, "rxMissedPacketRequestCount");
        this.rxBadChecksumCount = JsonUtils.optIntWithDefault(jsonObject, n, "rxBadChecksumCount");

        // Each timer is filled from its own nested object, under the same key that toJson wrote.
        JSONObject timing = JsonUtils.optJsonObject("sessionTime", jsonObject);
        this.sessionTime.populateJson(timing);
        timing = JsonUtils.optJsonObject("connectTime", jsonObject);
        this.connectTime.populateJson(timing);
        timing = JsonUtils.optJsonObject("serviceDiscoveryTime", jsonObject);
        this.serviceDiscoveryTime.populateJson(timing);
        timing = JsonUtils.optJsonObject("characteristicSetupTime", jsonObject);
        this.characteristicSetupTime.populateJson(timing);
        timing = JsonUtils.optJsonObject("authenticateTime", jsonObject);
        this.authenticateTime.populateJson(timing);
        timing = JsonUtils.optJsonObject("openLockTime", jsonObject);
        this.openLockTime.populateJson(timing);
        timing = JsonUtils.optJsonObject("disconnectTime", jsonObject);
        this.disconnectTime.populateJson(timing);
        timing = JsonUtils.optJsonObject("userIntentTime", jsonObject);
        this.userIntentTime.populateJson(timing);
        JSONArray jsonArray = JsonUtils.optJsonArray("brokerCommandTimes", jsonObject);
        // Clearing first makes a repeated populateJson replace the command list instead of
        // appending to it.
        this.brokerCommandTimes.clear();
        ArrayList<TimingRecord> elements = JsonUtils.fromJsonArray(TimingRecord.class, jsonArray);
        this.brokerCommandTimes.addAll(elements);
    }
}
