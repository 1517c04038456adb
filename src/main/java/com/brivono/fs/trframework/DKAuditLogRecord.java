/*
 * Holds one audit log entry and moves it between JSON and an Android Parcel. Parceling goes
 * through the same JSON adapter, so writeToParcel and CREATOR stay in step only while toJson and
 * fromJson use the same keys. fromJson fills missing numeric keys with 0, except operationCode,
 * which gets -1, and fills a missing keyInfoString with null.
 */
package com.brivono.fs.trframework;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class DKAuditLogRecord implements Parcelable {
    /**
     * Reads and writes the nine public fields under keys that match their names. A new field must
     * be added to both fromJson and toJson, or it is lost across a parcel round trip.
     */
    public static final JsonSerializer2 JSON_ADAPTER = new JsonSerializer2() {
        @Override
        public final DKAuditLogRecord fromJson(JSONObject object) {
            DKAuditLogRecord record = new DKAuditLogRecord();
            record.deviceSerial = JsonUtils.optLong(0L, "deviceSerial", object);
            record.keySerial = JsonUtils.optLong(0L, "keySerial", object);
            record.deviceTimestamp = JsonUtils.optLong(0L, "deviceTimestamp", object);
            record.keyInfoString = JsonUtils.optString("keyInfoString", null, object);
            record.keyReadTime = JsonUtils.optLong(0L, "keyReadTime", object);
            // The default of -1 keeps a missing operation code apart from a stored code of 0.
            record.operationCode = JsonUtils.optIntWithDefault(object, -1, "operationCode");
            record.checksum = JsonUtils.optIntWithDefault(object, 0, "checksum");
            record.keySystemCode = JsonUtils.optLong(0L, "keySystemCode", object);
            record.brokerReferenceTime = JsonUtils.optLong(0L, "brokerReferenceTime", object);
            return record;
        }

        @Override
        public final ArrayList fromJsonArray(JSONArray array) {
            throw null;
        }

        @Override
        public final JSONArray toJsonArray(ArrayList list) {
            throw null;
        }

        @Override
        public final JSONObject toJson(Object obj) {
            // The cast throws ClassCastException if the adapter is given any other type.
            DKAuditLogRecord record = (DKAuditLogRecord) obj;
            JSONObject object = new JSONObject();
            JsonUtils.putSerializable(object, "deviceSerial", record.deviceSerial);
            JsonUtils.putSerializable(object, "keySerial", record.keySerial);
            JsonUtils.putSerializable(object, "deviceTimestamp", record.deviceTimestamp);
            JsonUtils.putSerializable(object, "keyInfoString", record.keyInfoString);
            JsonUtils.putSerializable(object, "keyReadTime", record.keyReadTime);
            JsonUtils.putSerializable(object, "operationCode", record.operationCode);
            JsonUtils.putSerializable(object, "checksum", record.checksum);
            JsonUtils.putSerializable(object, "keySystemCode", record.keySystemCode);
            JsonUtils.putSerializable(object, "brokerReferenceTime", record.brokerReferenceTime);
            return object;
        }
    };
    public static final Creator<DKAuditLogRecord> CREATOR = new Creator() {
        @Override
        public final DKAuditLogRecord createFromParcel(Parcel parcel) {
            // The record is rebuilt by the adapter's readFromParcel, which is paired with the
            // writeToParcel2 call below.
            return (DKAuditLogRecord) DKAuditLogRecord.JSON_ADAPTER.readFromParcel(parcel);
        }

        @Override
        public final DKAuditLogRecord[] newArray(int size) {
            return new DKAuditLogRecord[size];
        }
    };
    /**
     * The fields are public and mutable, and fromJson assigns them directly after creating an
     * empty record.
     */
    public long deviceSerial;
    public long keySerial;
    public long deviceTimestamp;
    public String keyInfoString;
    public long keyReadTime;
    public int operationCode;
    public int checksum;
    public long keySystemCode;
    public long brokerReferenceTime;

    @Override
    public final int describeContents() {
        // Reports no special contents such as file descriptors, as the Parcelable contract
        // requires.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        JSON_ADAPTER.writeToParcel2(this, parcel);
    }
}
