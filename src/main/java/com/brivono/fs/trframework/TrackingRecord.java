/*
 * Holds one key-operation tracking row and moves it between a live session, the tr_tracking table
 * and upload JSON. populateFrom fills the fields from a SessionRecord. toContentValues and
 * readFromCursor write and read the row by column name. toJson and buildJson render it for upload.
 * additionalNotes is the shared piece of state: populateFrom writes it as a JSON string, and
 * getPermissionId, buildJson and addExtraFields parse it again on every call. getWhereClause and
 * getWhereArgs only find a stored row once recordId has been set, for example by readFromCursor.
 */
package com.brivono.fs.trframework;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.Build;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Tracking record for a single key operation, stored in the tr_tracking
 * table and uploaded as JSON.
 */
final class TrackingRecord implements DatabaseEntity, JsonConvertible {
    /**
     * Row key bound into getWhereArgs as text; readFromCursor fills it with getLongOrZero, and
     * toContentValues sends it through putLongIfSet.
     */
    public Long recordId;
    /**
     * Unboxed in both branches of buildJson, so it must be non-null before serialization. It is
     * emitted as upper-case hex passed to padLeft with width 2; for example 10 becomes "A" before
     * padding.
     */
    public Integer operationCode;
    public Long deviceSerial;
    public Long deviceSystemCode;
    public Long keySerial;
    public Long activityTimestamp;
    public Long keyTimestamp;
    /**
     * Raw status bytes. buildJson reads a BCD byte at offset 0 only when the array is longer than
     * one byte, and otherwise falls back to beaconMfgData. The full bytes are also sent as hex
     * under BatteryStatus and batt.
     */
    public byte[] deviceBatteryStatus;
    public Long remoteProgrammingId;
    public Double latitude;
    public Double longitude;
    public Double locationAccuracy;
    public Long locationTimestamp;
    /**
     * Stored and uploaded as OperationReason; populateFrom never sets it.
     */
    public String operationReason;
    public String optField0;
    public String optField1;
    /**
     * Whole session time from timings.sessionTime, uploaded as OperationTotalDurationMS.
     */
    public Long actionDuration;
    /**
     * Connect phases plus all broker command times, uploaded as OperationDurationMS rather than
     * under an "active" key.
     */
    public Long activeDuration;
    /**
     * Sum of broker command durations only, uploaded as OperationCommDurationMS.
     */
    public Long keyboxCommDuration;
    /**
     * Connect, service discovery and characteristic setup added together, uploaded as
     * OperationConnectDurationMS.
     */
    public Long connectDuration;
    public Long userIntentDuration;
    public String keyholderInfo;
    /**
     * The constructor sets this to the Tracking value. buildJson takes its short form only when
     * this equals the Extra value and notes are requested.
     */
    public Integer downloadType;
    /**
     * Connect attempts minus one, never below zero.
     */
    public Long connectRetries;
    public Long keyboxErrorCode;
    public Long trErrorCode;
    public Long lastCommandId;
    public Long txMissedPacketRequests;
    public Long txRetryPackets;
    public Long txTotalPackets;
    public Long rxMissedPacketRequests;
    public Long rxTotalPackets;
    public Long brokerTimeAdjustment;
    public Long brokerReferenceTime;
    /**
     * Filled from the session id; uploaded both as RequestId and as logTag.
     */
    public String logTag;
    /**
     * Request code that describeOperation turns into a readable name for kbAction and
     * getOperationName.
     */
    public Long kbAction;
    public String hostSessionId;
    /**
     * Beacon manufacturer bytes; parsed by buildJson for a battery level when deviceBatteryStatus
     * is too short, and sent as hex under bcn.
     */
    public byte[] beaconMfgData;
    public Integer deviceRssiLevel;
    public String sessionIntent;
    public String sessionStateOnIntent;
    /**
     * JSON text with connection settings, platform and version keys plus pId. It is written only
     * by populateFrom, and only when the session has connection settings.
     */
    public String additionalNotes;
    public Boolean installEvent;
    /**
     * Read and stored, but emitted only inside the Notes of the Extra-type JSON.
     */
    public Integer checksum;
    public Long keySystemCode;
    /**
     * populateFrom resets this to an empty string and overwrites it only when an open request
     * exists.
     */
    public String correlationId;
    public Boolean accessCodeUsed;
    public String authType;
    public String intentType;
    public String remoteProgrammingGuid;

    /**
     * Upper-case hex of a long, or null for null. For example 255 gives "FF", and a negative value
     * gives the full 16-digit two's-complement form, so -1 gives "FFFFFFFFFFFFFFFF".
     */
    public static String toHexUpper(Long value) {
        return value != null ? Long.toHexString(value).toUpperCase() : null;
    }

    /**
     * New records default to the Tracking download type, so buildJson produces the full form
     * unless downloadType is later changed to Extra.
     */
    public TrackingRecord() {
        this.downloadType = DKDownloadType.Tracking.getValue();
    }

    @Override // com.brivono.fs.trframework.DatabaseEntity
    public final String[] getColumnTypes() {
        // Types are matched to columns by position, so entry n describes getColumnNames()[n].
        // Adding a column needs a name and a type at the same index, or the schema shifts.
        return new String[]{"INTEGER PRIMARY KEY AUTOINCREMENT", "INTEGER(4)", "INTEGER(8)", "INTEGER(8)", "INTEGER(8)", "INTEGER(8)", "INTEGER(8)", "BLOB", "REAL", "REAL", "REAL", "INTEGER(8)", "TEXT", "TEXT", "TEXT", "INTEGER(8)", "INTEGER(8)", "INTEGER(8)", "TEXT", "INTEGER(4)", "INTEGER(8)", "INTEGER(8)", "INTEGER(8)", "INTEGER(8)", "INTEGER(8)", "INTEGER(8)", "INTEGER(8)", "INTEGER(8)", "INTEGER(8)", "INTEGER(8)", "INTEGER(8)", "INTEGER(8)", "TEXT", "TEXT", "INTEGER(8)", "INTEGER(8)", "INTEGER(8)", "BLOB", "INTEGER(4)", "TEXT", "TEXT", "TEXT", "INTEGER(1)", "INTEGER(4)", "INTEGER(8)", "TEXT", "INTEGER(1)", "TEXT", "TEXT", "TEXT"};
    }

    @Override // com.brivono.fs.trframework.JsonConvertible
    public final JSONObject toJson() {
        // Always requests notes, so extras are nested under a Notes string and Extra-type records
        // get the short form.
        return buildJson(true);
    }

    @Override // com.brivono.fs.trframework.DatabaseEntity
    public final void readFromCursor(Cursor cursor) {
        // Each column is looked up by name, so the cursor's column order does not matter. Counters
        // and ids use getLongOrZero, while location, text and blob columns use the plain getters.
        this.recordId = CursorValues.getLongOrZero(cursor, "id");
        // operationCode, downloadType, deviceRssiLevel and checksum fall back to 0 when their
        // column yields null, so buildJson can unbox operationCode and downloadType after a
        // reload.
        Integer operationCodeValue = CursorValues.getInteger(cursor, "operation_code", null);
        int i = 0;
        this.operationCode = operationCodeValue != null ? operationCodeValue.intValue() : 0;
        this.keySerial = CursorValues.getLongOrZero(cursor, "key_serial");
        this.deviceSerial = CursorValues.getLongOrZero(cursor, "device_serial");
        this.deviceSystemCode = CursorValues.getLongOrZero(cursor, "device_system_code");
        this.activityTimestamp = CursorValues.getLongOrZero(cursor, "activity_timestamp");
        this.keyTimestamp = CursorValues.getLongOrZero(cursor, "key_timestamp");
        this.deviceBatteryStatus = CursorValues.getBlob(cursor, "device_battery_status");
        this.latitude = CursorValues.getDouble(cursor, "latitude");
        this.longitude = CursorValues.getDouble(cursor, "longitude");
        this.locationAccuracy = CursorValues.getDouble(cursor, "location_accuracy");
        this.locationTimestamp = CursorValues.getLong(cursor, "location_timestamp");
        this.operationReason = CursorValues.getString(cursor, "operation_reason");
        this.optField0 = CursorValues.getString(cursor, "opt_field0");
        this.optField1 = CursorValues.getString(cursor, "opt_field1");
        this.remoteProgrammingId = CursorValues.getLongOrZero(cursor, "remote_programming_id");
        this.actionDuration = CursorValues.getLongOrZero(cursor, "action_duration");
        this.keyboxCommDuration = CursorValues.getLongOrZero(cursor, "keybox_comm_duration");
        this.keyholderInfo = CursorValues.getString(cursor, "keyholder_info");
        Integer downloadTypeValue = CursorValues.getInteger(cursor, "download_type", null);
        this.downloadType = downloadTypeValue != null ? downloadTypeValue.intValue() : 0;
        this.brokerReferenceTime = CursorValues.getLongOrZero(cursor, "broker_reference_time");
        this.connectRetries = CursorValues.getLongOrZero(cursor, "connect_retries");
        this.keyboxErrorCode = CursorValues.getLongOrZero(cursor, "keybox_error_code");
        this.trErrorCode = CursorValues.getLongOrZero(cursor, "tr_error_code");
        this.lastCommandId = CursorValues.getLongOrZero(cursor, "last_command_id");
        this.rxMissedPacketRequests = CursorValues.getLongOrZero(cursor, "rx_missed_packet_request_count");
        this.rxTotalPackets = CursorValues.getLongOrZero(cursor, "rx_total_packets");
        this.txMissedPacketRequests = CursorValues.getLongOrZero(cursor, "tx_missed_packet_request_count");
        this.txRetryPackets = CursorValues.getLongOrZero(cursor, "tx_retry_packets");
        this.txTotalPackets = CursorValues.getLongOrZero(cursor, "tx_total_packets");
        this.brokerTimeAdjustment = CursorValues.getLongOrZero(cursor, "broker_time_adjustment");
        this.logTag = CursorValues.getString(cursor, "log_tag");
        this.kbAction = CursorValues.getLongOrZero(cursor, "kb_action");
        this.hostSessionId = CursorValues.getString(cursor, "host_session_id");
        this.connectDuration = CursorValues.getLongOrZero(cursor, "connect_duration");
        this.userIntentDuration = CursorValues.getLongOrZero(cursor, "user_intent_duration");
        this.activeDuration = CursorValues.getLongOrZero(cursor, "active_duration");
        this.beaconMfgData = CursorValues.getBlob(cursor, "beacon_mfg_data");
        Integer rssiValue = CursorValues.getInteger(cursor, "device_rssi_level", null);
        this.deviceRssiLevel = rssiValue != null ? rssiValue.intValue() : 0;
        this.sessionIntent = CursorValues.getString(cursor, "session_intent");
        this.sessionStateOnIntent = CursorValues.getString(cursor, "session_state_on_intent");
        this.additionalNotes = CursorValues.getString(cursor, "additional_notes");
        // installEvent uses the plain boolean getter, while accessCodeUsed uses getBooleanOrFalse.
        this.installEvent = CursorValues.getBoolean(cursor, "install_event");
        Integer checksumValue = CursorValues.getInteger(cursor, "checksum", null);
        this.checksum = checksumValue != null ? checksumValue.intValue() : i;
        this.keySystemCode = CursorValues.getLongOrZero(cursor, "key_system_code");
        this.correlationId = CursorValues.getString(cursor, "correlation_id");
        this.accessCodeUsed = CursorValues.getBooleanOrFalse(cursor, "access_code_used");
        this.authType = CursorValues.getString(cursor, "auth_type");
        this.intentType = CursorValues.getString(cursor, "intent_type");
        this.remoteProgrammingGuid = CursorValues.getString(cursor, "remote_programming_guid");
    }

    /**
     * Three cumulative tiers: extended adds to this map and full adds to extended. Each call
     * builds a fresh map, so callers can modify the result. None of the tiers reaches
     * additional_notes or the columns after it.
     */
    public static HashMap getBaseColumnTypes() {
        HashMap t = androidx.media3.common.a_2.t("id", "INTEGER PRIMARY KEY AUTOINCREMENT", "operation_code", "INTEGER(4)");
        t.put("key_serial", "INTEGER(8)");
        t.put("device_serial", "INTEGER(8)");
        t.put("device_system_code", "INTEGER(8)");
        t.put("activity_timestamp", "INTEGER(8)");
        t.put("key_timestamp", "INTEGER(8)");
        t.put("device_battery_status", "BLOB");
        t.put("latitude", "REAL");
        t.put("longitude", "REAL");
        t.put("location_accuracy", "REAL");
        t.put("location_timestamp", "INTEGER(8)");
        t.put("operation_reason", "TEXT");
        t.put("opt_field0", "TEXT");
        t.put("opt_field1", "TEXT");
        t.put("remote_programming_id", "INTEGER(8)");
        t.put("action_duration", "INTEGER(8)");
        t.put("keybox_comm_duration", "INTEGER(8)");
        t.put("keyholder_info", "TEXT");
        t.put("download_type", "INTEGER(4)");
        t.put("broker_reference_time", "INTEGER(8)");
        return t;
    }

    /**
     * Starts from a new base map and adds the error, packet, timing-adjustment and tag columns.
     */
    public static HashMap getExtendedColumnTypes() {
        HashMap baseColumnTypes = getBaseColumnTypes();
        baseColumnTypes.put("connect_retries", "INTEGER(8)");
        baseColumnTypes.put("keybox_error_code", "INTEGER(8)");
        baseColumnTypes.put("tr_error_code", "INTEGER(8)");
        baseColumnTypes.put("last_command_id", "INTEGER(8)");
        baseColumnTypes.put("rx_missed_packet_request_count", "INTEGER(8)");
        baseColumnTypes.put("rx_total_packets", "INTEGER(8)");
        baseColumnTypes.put("tx_missed_packet_request_count", "INTEGER(8)");
        baseColumnTypes.put("tx_retry_packets", "INTEGER(8)");
        baseColumnTypes.put("tx_total_packets", "INTEGER(8)");
        baseColumnTypes.put("broker_time_adjustment", "INTEGER(8)");
        baseColumnTypes.put("log_tag", "INTEGER(8)");
        baseColumnTypes.put("kb_action", "TEXT");
        return baseColumnTypes;
    }

    /**
     * Starts from a new extended map and adds the session, timing, beacon and RSSI columns, ending
     * at session_state_on_intent.
     */
    public static HashMap getFullColumnTypes() {
        HashMap extendedColumnTypes = getExtendedColumnTypes();
        extendedColumnTypes.put("host_session_id", "TEXT");
        extendedColumnTypes.put("connect_duration", "INTEGER(8)");
        extendedColumnTypes.put("user_intent_duration", "INTEGER(8)");
        extendedColumnTypes.put("active_duration", "INTEGER(8)");
        extendedColumnTypes.put("beacon_mfg_data", "BLOB");
        extendedColumnTypes.put("device_rssi_level", "INTEGER(4)");
        extendedColumnTypes.put("session_intent", "TEXT");
        extendedColumnTypes.put("session_state_on_intent", "TEXT");
        return extendedColumnTypes;
    }

    @Override // com.brivono.fs.trframework.DatabaseEntity
    public final String getTableName() {
        return "tr_tracking";
    }

    @Override // com.brivono.fs.trframework.DatabaseEntity
    public final String getWhereClause() {
        // Pairs with getWhereArgs: the single placeholder is bound to recordId.
        return "id = ?";
    }

    @Override // com.brivono.fs.trframework.DatabaseEntity
    public final String[] getWhereArgs() {
        // String.valueOf turns a null recordId into the text "null", so recordId must be set
        // before this is used for an update or delete.
        return new String[]{String.valueOf(this.recordId)};
    }

    @Override // com.brivono.fs.trframework.DatabaseEntity
    public final String getUniqueColumns() {
        // No unique-column list is given for this table.
        return null;
    }

    /**
     * Parses additionalNotes on every call and reads pId from it. It returns null when the notes
     * do not parse to an object. Any exception is swallowed after SafeLog.lockForErrorLog and also
     * yields null.
     */
    public final Long getPermissionId() {
        try {
            JSONObject notes = JsonUtils.parseJsonObject(this.additionalNotes);
            if (notes != null) {
                return JsonUtils.optLong(0L, "pId", notes);
            }
        } catch (Exception e) {
            SafeLog.lockForErrorLog();
        }
        return null;
    }

    /**
     * Builds one of two shapes. The short Extra form is used only when includeNotes is true and
     * downloadType equals Extra. Otherwise the full form is built, for example when downloadType
     * is Extra but includeNotes is false. KeyEntryDate is taken from the clock at call time, so
     * two calls give different values.
     */
    public final JSONObject buildJson(boolean includeNotes) {
        String keyTimeLocal;
        String osVersion;
        if (!includeNotes || this.downloadType.intValue() != DKDownloadType.Extra.getValue()) {
            JSONObject json = new JSONObject();
            JsonUtils.putSerializable(json, "DeviceSerial", this.deviceSerial);
            JsonUtils.putSerializable(json, "KeySerial", this.keySerial);
            JsonUtils.putSerializable(json, "ActivityDate", formatTimestamp(this.activityTimestamp));
            JsonUtils.putSerializable(json, "OperationCode", HexUtils2.padLeft(2, Integer.toHexString(this.operationCode.intValue()).toUpperCase()));
            JsonUtils.putSerializable(json, "DownloadType", this.downloadType);
            // Battery level is 0 unless one of the two sources supplies it.
            int batteryLevel = 0;
            byte[] batteryStatus = this.deviceBatteryStatus;
            // A status array with at least two bytes wins. A single-byte or null array falls
            // through to the beacon data.
            if (batteryStatus != null && batteryStatus.length > 1) {
                batteryLevel = ByteUtils2.readBcdByte(0, batteryStatus);
            } else {
                byte[] mfgData = this.beaconMfgData;
                if (mfgData != null) {
                    try {
                        // When the beacon bytes hold several ParsedRecord items, the length of the
                        // last one is kept.
                        Iterator<BaseRecord> it = MessageParser.parseItems(mfgData).iterator();
                        batteryLevel = 0;
                        while (it.hasNext()) {
                            BaseRecord item = it.next();
                            if (item instanceof ParsedRecord) {
                                batteryLevel = ((ParsedRecord) item).length;
                            }
                        }
                    } catch (Exception e) {
                        // unparsable beacon data keeps the level read so far
                    }
                }
            }
            // Sent as a decimal string; for example a level of 7 becomes "7".
            JsonUtils.putSerializable(json, "DeviceBatteryLevel", String.valueOf(batteryLevel));
            JsonUtils.putSerializable(json, "KeyholderInfo", this.keyholderInfo);
            JsonUtils.putSerializable(json, "SystemCode", HexUtils2.toTruncatedHex(this.deviceSystemCode));
            JsonUtils.putSerializable(json, "KeyTime", formatTimestamp(this.keyTimestamp));
            // Besides the formatted KeyTime, the same instant is rendered in the device's default
            // zone with a numeric offset.
            Long keyTime = this.keyTimestamp;
            if (keyTime != null) {
                TimeZone timeZone = TimeZone.getDefault();
                Date date = new Date(keyTime.longValue());
                // US locale and an explicit Gregorian calendar keep the digits and calendar fixed
                // whatever the device locale is.
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS ZZZ", Locale.US);
                dateFormat.setTimeZone(timeZone);
                dateFormat.setCalendar(new GregorianCalendar(timeZone, Locale.US));
                keyTimeLocal = dateFormat.format(date);
            } else {
                keyTimeLocal = null;
            }
            JsonUtils.putSerializable(json, "KeyTimeLocal", keyTimeLocal);
            JsonUtils.putSerializable(json, "Opt1", this.optField0);
            JsonUtils.putSerializable(json, "Opt2", this.optField1);
            JsonUtils.putSerializable(json, "GpsLatitude", this.latitude);
            JsonUtils.putSerializable(json, "GpsLongitude", this.longitude);
            JsonUtils.putSerializable(json, "GpsAccuracy", this.locationAccuracy);
            JsonUtils.putSerializable(json, "GpsDate", formatTimestamp(this.locationTimestamp));
            JsonUtils.putSerializable(json, "OperationReason", this.operationReason);
            JsonUtils.putSerializable(json, "RemoteProgrammingCommandID", this.remoteProgrammingId);
            JsonUtils.putSerializable(json, "OperationDurationMS", this.activeDuration);
            JsonUtils.putSerializable(json, "OperationCommDurationMS", this.keyboxCommDuration);
            JsonUtils.putSerializable(json, "OperationConnectDurationMS", this.connectDuration);
            JsonUtils.putSerializable(json, "OperationTotalDurationMS", this.actionDuration);
            JsonUtils.putSerializable(json, "OperationUserIntentDurationMS", this.userIntentDuration);
            // brokerReferenceTime is sent as the host event date.
            JsonUtils.putSerializable(json, "HostEventDate", formatTimestamp(this.brokerReferenceTime));
            JsonUtils.putSerializable(json, "KeyEntryDate", TimestampFormatter.format(System.currentTimeMillis()));
            JsonUtils.putSerializable(json, "KeyboxErrorCode", toHexUpper(this.keyboxErrorCode));
            JsonUtils.putSerializable(json, "FrameworkErrorCode", toHexUpper(this.trErrorCode));
            JsonUtils.putSerializable(json, "SessionStartReason", this.sessionIntent);
            JsonUtils.putSerializable(json, "SessionStateOnIntent", this.sessionStateOnIntent);
            Boolean install = this.installEvent;
            int accessCodeFlag = 1;
            // A null installEvent is sent as 0, the same as false.
            JsonUtils.putSerializable(json, "InstallEvent", Integer.valueOf((install == null || !install.booleanValue()) ? 0 : 1));
            JsonUtils.putSerializable(json, "CorrelationId", this.correlationId);
            JsonUtils.putSerializable(json, "RequestId", this.logTag);
            JsonUtils.putSerializable(json, "AuthType", this.authType);
            // Same null-as-false rule for the access-code flag: the flag starts at 1 and drops to
            // 0 for null or false.
            Boolean accessCode = this.accessCodeUsed;
            if (accessCode == null || !accessCode.booleanValue()) {
                accessCodeFlag = 0;
            }
            JsonUtils.putSerializable(json, "AccessCodeUsed", Integer.valueOf(accessCodeFlag));
            // Parses additionalNotes again; this is the only place pId reaches the output, because
            // addExtraFields skips it.
            JsonUtils.putSerializable(json, "PermissionId", getPermissionId());
            JsonUtils.putSerializable(json, "IntentType", this.intentType);
            JsonUtils.putSerializable(json, "LastCommand", toHexUpper(this.lastCommandId));
            // The osv key written by populateFrom becomes OSVersion. A parse failure is logged and
            // leaves it null rather than aborting the JSON.
            try {
                JSONObject notes = JsonUtils.parseJsonObject(this.additionalNotes);
                if (notes != null) {
                    osVersion = JsonUtils.optString("osv", null, notes);
                } else {
                    osVersion = null;
                }
            } catch (Exception e) {
                SafeLog.lockForErrorLog();
                osVersion = null;
            }
            JsonUtils.putSerializable(json, "OSVersion", osVersion);
            String libraryVersion = null;
            // Same pattern for the fwv key, which becomes LibraryVersion.
            try {
                JSONObject notes = JsonUtils.parseJsonObject(this.additionalNotes);
                if (notes != null) {
                    libraryVersion = JsonUtils.optString("fwv", null, notes);
                }
            } catch (Exception e) {
                SafeLog.lockForErrorLog();
            }
            JsonUtils.putSerializable(json, "LibraryVersion", libraryVersion);
            JsonUtils.putSerializable(json, "RemoteProgrammingGuid", this.remoteProgrammingGuid);
            JsonUtils.putSerializable(json, "BatteryStatus", HexUtils2.toHexString(this.deviceBatteryStatus));
            // With notes requested, the short-key extras are serialized to a string under Notes.
            // Without notes, the same keys are merged into the top-level object.
            if (includeNotes) {
                JSONObject notesJson = new JSONObject();
                addExtraFields(notesJson);
                JsonUtils.putSerializable(json, "Notes", notesJson.toString());
            } else {
                addExtraFields(json);
            }
            return json;
        }
        // Extra-type form: identity, times and error codes only, with a Notes string that holds
        // just corId and checksum.
        JSONObject extraJson = new JSONObject();
        JsonUtils.putSerializable(extraJson, "DeviceSerial", this.deviceSerial);
        JsonUtils.putSerializable(extraJson, "KeySerial", this.keySerial);
        JsonUtils.putSerializable(extraJson, "ActivityDate", formatTimestamp(this.activityTimestamp));
        JsonUtils.putSerializable(extraJson, "OperationCode", HexUtils2.padLeft(2, Integer.toHexString(this.operationCode.intValue()).toUpperCase()));
        JsonUtils.putSerializable(extraJson, "DownloadType", this.downloadType);
        JsonUtils.putSerializable(extraJson, "KeyholderInfo", this.keyholderInfo);
        JsonUtils.putSerializable(extraJson, "KeyTime", formatTimestamp(this.keyTimestamp));
        JsonUtils.putSerializable(extraJson, "HostEventDate", formatTimestamp(this.brokerReferenceTime));
        JsonUtils.putSerializable(extraJson, "KeyEntryDate", TimestampFormatter.format(System.currentTimeMillis()));
        JsonUtils.putSerializable(extraJson, "KeyboxErrorCode", toHexUpper(this.keyboxErrorCode));
        JsonUtils.putSerializable(extraJson, "FrameworkErrorCode", toHexUpper(this.trErrorCode));
        JsonUtils.putSerializable(extraJson, "CorrelationId", this.correlationId);
        JSONObject extraNotes = new JSONObject();
        JsonUtils.putSerializable(extraNotes, "corId", this.correlationId);
        JsonUtils.putSerializable(extraNotes, "checksum", this.checksum);
        JsonUtils.putSerializable(extraJson, "Notes", extraNotes.toString());
        return extraJson;
    }

    /**
     * A null session is ignored and leaves every field unchanged. Otherwise identity, timings,
     * counters and errors are copied, and keyTimestamp is set to the current time. Worked example:
     * connect 300, discovery 200, setup 100, commands 50 and 150 give keyboxCommDuration 200,
     * connectDuration 600 and activeDuration 800.
     */
    public final void populateFrom(SessionRecord sessionRecord) {
        if (sessionRecord == null) {
            return;
        }
        this.deviceBatteryStatus = sessionRecord.batteryStatus;
        this.deviceSerial = sessionRecord.moduleSerial;
        this.deviceSystemCode = sessionRecord.systemCode;
        this.activityTimestamp = sessionRecord.activityTime;
        this.actionDuration = sessionRecord.timings.sessionTime.getDuration();
        long commDuration = 0;
        for (TimingRecord timingRecord : sessionRecord.timings.brokerCommandTimes) {
            commDuration += timingRecord.getDuration();
        }
        this.keyboxCommDuration = Long.valueOf(commDuration);
        SessionTimingStats sessionTimingStats = sessionRecord.timings;
        // The command durations are summed a second time here into commTotal, matching
        // commDuration.
        long connectTotal = sessionTimingStats.connectTime.getDuration() + sessionTimingStats.serviceDiscoveryTime.getDuration() + sessionTimingStats.characteristicSetupTime.getDuration();
        long commTotal = 0;
        for (TimingRecord timingRecord2 : sessionTimingStats.brokerCommandTimes) {
            commTotal += timingRecord2.getDuration();
        }
        this.activeDuration = Long.valueOf(connectTotal + commTotal);
        this.userIntentDuration = sessionRecord.timings.userIntentTime.getDuration();
        SessionTimingStats sessionTimingStats2 = sessionRecord.timings;
        this.connectDuration = Long.valueOf(sessionTimingStats2.connectTime.getDuration() + sessionTimingStats2.serviceDiscoveryTime.getDuration() + sessionTimingStats2.characteristicSetupTime.getDuration());
        this.brokerReferenceTime = sessionRecord.brokerReferenceTime;
        // For example 3 attempts give 2 retries, and 0 or 1 attempts give 0.
        this.connectRetries = Long.valueOf(Math.max(sessionRecord.timings.connectAttempts - 1, 0));
        this.txMissedPacketRequests = Long.valueOf(sessionRecord.timings.txMissedPacketRequestCount);
        this.txRetryPackets = Long.valueOf(sessionRecord.timings.txRetryPackets);
        this.txTotalPackets = Long.valueOf(sessionRecord.timings.txTotalPackets);
        this.rxMissedPacketRequests = Long.valueOf(sessionRecord.timings.rxMissedPacketRequestCount);
        this.rxTotalPackets = Long.valueOf(sessionRecord.timings.rxTotalPackets);
        this.brokerTimeAdjustment = Long.valueOf(sessionRecord.brokerTimeAdjustment);
        this.keyboxErrorCode = Long.valueOf(sessionRecord.keyboxErrorCode);
        this.lastCommandId = Long.valueOf(sessionRecord.lastCommandId);
        this.kbAction = Long.valueOf(sessionRecord.kbAction.code);
        this.logTag = sessionRecord.sessionId;
        // Reset to zero here; it changes below only when the keybox reported a non-zero error.
        this.trErrorCode = 0L;
        this.hostSessionId = null;
        this.beaconMfgData = sessionRecord.beaconMfgData;
        this.deviceRssiLevel = sessionRecord.deviceRssiLevel;
        this.keyTimestamp = Long.valueOf(System.currentTimeMillis());
        // Defaults for sessions without an open request, so these columns hold empty text rather
        // than values from an earlier population.
        this.correlationId = "";
        this.authType = "";
        this.accessCodeUsed = null;
        ConnectionSettings connectionSettings = sessionRecord.connectionSettings;
        // Intent, state, correlation, install, auth and intent-type details are read only when an
        // open request is attached.
        if (connectionSettings != null && connectionSettings.openRequest != null) {
            this.sessionIntent = sessionRecord.connectionSettings.sessionIntent.toString();
            // Linear search over ConnectionState for a matching value. A null code or an unmatched
            // value keeps "None".
            String stateName = "None";
            Integer stateCode = sessionRecord.connectionSettings.connectionState;
            if (stateCode != null) {
                int intValue = stateCode.intValue();
                ConnectionState[] values = ConnectionState.values();
                int length = values.length;
                int i = 0;
                while (true) {
                    if (i >= length) {
                        break;
                    }
                    ConnectionState connectionState = values[i];
                    if (connectionState.value == intValue) {
                        stateName = connectionState.toString();
                        break;
                    }
                    i++;
                }
            }
            this.sessionStateOnIntent = stateName;
            this.correlationId = sessionRecord.connectionSettings.openRequest.correlationId;
            this.installEvent = sessionRecord.connectionSettings.openRequest.installEvent;
            DKOperationAuthentication authentication = sessionRecord.connectionSettings.openRequest.authentication;
            if (authentication != null) {
                // True only for a non-null, non-empty access code; otherwise false. It stays null
                // when there is no authentication at all.
                this.accessCodeUsed = Boolean.valueOf(!(authentication.accessCode == null || authentication.accessCode.length() <= 0));
                // Code types 0, 2, 254 and 255 map to names; any other value gives an empty
                // string.
                switch (sessionRecord.connectionSettings.openRequest.authentication.codeType) {
                    case 0:
                        this.authType = "pin";
                        break;
                    case 2:
                        this.authType = "module";
                        break;
                    case 254:
                        this.authType = "permission";
                        break;
                    case 255:
                        this.authType = "none";
                        break;
                    default:
                        this.authType = "";
                        break;
                }
            }
            this.intentType = sessionRecord.connectionSettings.openRequest.intentType;
        }
        // An explicit framework error on the session's TRError takes precedence. Otherwise the
        // keybox code is mapped through TRError.toFrameworkError.
        int keyboxError = sessionRecord.keyboxErrorCode;
        if (keyboxError != 0) {
            TRError trError = sessionRecord.trError;
            if (trError != null) {
                if (trError.frameworkError != null) {
                    this.trErrorCode = Long.valueOf(sessionRecord.trError.frameworkError.getCode());
                } else {
                    this.trErrorCode = Long.valueOf(TRError.toFrameworkError(keyboxError).getCode());
                }
            } else {
                this.trErrorCode = Long.valueOf(TRError.toFrameworkError(keyboxError).getCode());
            }
        }
        // When no device serial arrived, the peripheral's sequence and checksum stand in for
        // serial and system code. The activity time is replaced by the key time even when there is
        // no peripheral.
        Long serial = this.deviceSerial;
        if (serial == null || serial.longValue() == 0) {
            ProximityPeripheral proximityPeripheral = sessionRecord.peripheral;
            if (proximityPeripheral != null) {
                this.deviceSerial = Long.valueOf(proximityPeripheral.sequence);
                this.deviceSystemCode = Long.valueOf(sessionRecord.peripheral.checksum);
            }
            this.activityTimestamp = this.keyTimestamp;
        }
        // additionalNotes is rebuilt only when connection settings exist; otherwise it keeps its
        // previous value.
        ConnectionSettings connectionSettings2 = sessionRecord.connectionSettings;
        if (connectionSettings2 != null) {
            JSONObject notes = new JSONObject();
            JsonUtils.putSerializable(notes, "connTO", Integer.valueOf(connectionSettings2.commandTimeoutMs));
            JsonUtils.putSerializable(notes, "bleTO", Integer.valueOf(connectionSettings2.connectTimeoutMs));
            JsonUtils.putSerializable(notes, "connAT", Integer.valueOf(connectionSettings2.attemptLimit));
            JsonUtils.putSerializable(notes, "postConnSlp", Integer.valueOf(connectionSettings2.retryDelayMs));
            JsonUtils.putSerializable(notes, "tethTO", Integer.valueOf(connectionSettings2.tetheringTimeout));
            JsonUtils.putSerializable(notes, "plat", Build.MODEL);
            // osv and fwv are the keys that buildJson later reads back as OSVersion and
            // LibraryVersion.
            JsonUtils.putSerializable(notes, "osv", String.valueOf(Build.VERSION.RELEASE));
            JsonUtils.putSerializable(notes, "fwv", "4.5.3.654");
            // pId is read back by getPermissionId.
            JsonUtils.putSerializable(notes, "pId", sessionRecord.remoteProgrammingId);
            JsonUtils.putSerializable(notes, "connMode", sessionRecord.connectionMode);
            JsonUtils.putSerializable(notes, "mtu", Integer.valueOf(sessionRecord.mtu));
            ArrayList retryEntries = sessionRecord.retryEntries;
            ArrayList retryErrors = new ArrayList();
            // Each retry entry is cast to a HashMap, so retryEntries must be non-null and hold
            // maps. Integer exit codes are formatted as upper-case hex, for example 26 becomes
            // "1A"; other value types are skipped.
            for (int index = 0; index < retryEntries.size(); index++) {
                Object exitCode = ((HashMap) retryEntries.get(index)).get("exitCode");
                if (exitCode instanceof Integer) {
                    retryErrors.add(String.format(Locale.US, "%X", (Integer) exitCode));
                }
            }
            JSONArray retryErrorArray = new JSONArray();
            Iterator it = retryErrors.iterator();
            while (it.hasNext()) {
                retryErrorArray.put((String) it.next());
            }
            // The retryErrors key is added only when at least one Integer exit code was found.
            if (retryErrorArray.length() > 0) {
                JsonUtils.putSerializable(notes, "retryErrors", retryErrorArray);
            }
            HashMap commandRetries = sessionRecord.commandRetries;
            JSONObject cmdRetries = null;
            try {
                // Only non-empty lists are copied. If the map is non-empty but every list is
                // empty, an empty object is still added as cmdRetries. Any exception drops the
                // whole cmdRetries entry.
                if (!commandRetries.isEmpty()) {
                    JSONObject retriesJson = new JSONObject();
                    for (Map.Entry entry : (Set<Map.Entry>) commandRetries.entrySet()) {
                        ArrayList retries = (ArrayList) entry.getValue();
                        if (!retries.isEmpty()) {
                            JsonUtils.putList(retriesJson, entry.getKey(), retries);
                        }
                    }
                    cmdRetries = retriesJson;
                }
            } catch (Exception e) {
                // retry details are optional
            }
            if (cmdRetries != null) {
                JsonUtils.putSerializable(notes, "cmdRetries", cmdRetries);
            }
            this.additionalNotes = notes.toString();
        }
    }

    /**
     * Writes the short-key extras into the given object. buildJson passes either a separate Notes
     * object or the top-level object itself.
     */
    public final void addExtraFields(JSONObject json) {
        JsonUtils.putSerializable(json, "connRetry", this.connectRetries);
        JsonUtils.putSerializable(json, "txTot", this.txTotalPackets);
        JsonUtils.putSerializable(json, "rxTot", this.rxTotalPackets);
        JsonUtils.putSerializable(json, "txMiss", this.txMissedPacketRequests);
        JsonUtils.putSerializable(json, "rxMiss", this.rxMissedPacketRequests);
        JsonUtils.putSerializable(json, "txRetry", this.txRetryPackets);
        Long action = this.kbAction;
        if (action != null) {
            // kbAction is written as a readable name, for example "Open Device", not as the
            // numeric code.
            JsonUtils.putSerializable(json, "kbAction", describeOperation(action.intValue()));
        }
        JsonUtils.putSerializable(json, "logTag", this.logTag);
        JsonUtils.putSerializable(json, "hsId", this.hostSessionId);
        JsonUtils.putSerializable(json, "rssi", this.deviceRssiLevel);
        JsonUtils.putSerializable(json, "bcn", HexUtils2.toHexString(this.beaconMfgData));
        Boolean accessCode = this.accessCodeUsed;
        // Null and false both become 0.
        JsonUtils.putSerializable(json, "acUsed", (accessCode == null || !accessCode.booleanValue()) ? 0 : 1);
        JsonUtils.putSerializable(json, "corId", this.correlationId);
        JsonUtils.putSerializable(json, "auth", this.authType);
        JsonUtils.putSerializable(json, "batt", HexUtils2.toHexString(this.deviceBatteryStatus));
        try {
            // Every notes key is copied after the fixed keys, except pId in any letter case, which
            // buildJson already sends as PermissionId. A parse failure is logged and leaves the
            // fixed keys in place.
            JSONObject notes = JsonUtils.parseJsonObject(this.additionalNotes);
            if (notes != null) {
                Iterator<String> keys = notes.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    if (!"pId".equalsIgnoreCase(key)) {
                        JsonUtils.putSerializable(json, key, notes.get(key));
                    }
                }
            }
        } catch (Exception e) {
            SafeLog.lockForErrorLog();
        }
    }

    public final String getOperationName() {
        Long action = this.kbAction;
        // A null kbAction gives "Unknown"; any other value goes through describeOperation, which
        // can also return "Unknown-" plus the code.
        return action != null ? describeOperation(action.intValue()) : "Unknown";
    }

    public static String[] getAllColumnNames() {
        // This list ends at auth_type, while getColumnNames continues with intent_type and
        // remote_programming_guid.
        return new String[]{"id", "operation_code", "key_serial", "device_serial", "device_system_code", "activity_timestamp", "key_timestamp", "device_battery_status", "latitude", "longitude", "location_accuracy", "location_timestamp", "operation_reason", "opt_field0", "opt_field1", "remote_programming_id", "action_duration", "keybox_comm_duration", "keyholder_info", "download_type", "broker_reference_time", "connect_retries", "keybox_error_code", "tr_error_code", "last_command_id", "rx_missed_packet_request_count", "rx_total_packets", "tx_missed_packet_request_count", "tx_retry_packets", "tx_total_packets", "broker_time_adjustment", "log_tag", "kb_action", "host_session_id", "connect_duration", "user_intent_duration", "active_duration", "beacon_mfg_data", "device_rssi_level", "session_intent", "session_state_on_intent", "additional_notes", "install_event", "checksum", "key_system_code", "correlation_id", "access_code_used", "auth_type"};
    }

    /**
     * Passes null through, so a missing time is handed to putSerializable as null.
     */
    public static String formatTimestamp(Long timestamp) {
        if (timestamp != null) {
            return TimestampFormatter.format(timestamp.longValue());
        }
        return null;
    }

    /**
     * Finds the RequestType whose code matches by linear scan. A code with no constant, or a
     * constant without a case below, yields "Unknown-" plus the decimal code, for example 99 gives
     * "Unknown-99". The Unknown constant itself maps to "None".
     */
    public static String describeOperation(int code) {
        RequestType requestType;
        RequestType[] values = RequestType.values();
        int length = values.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                requestType = null;
                break;
            }
            requestType = values[i];
            if (requestType.code == code) {
                break;
            }
            i++;
        }
        if (requestType != null) {
            switch (requestType) {
                case Unknown:
                    return "None";
                case OpenDevice:
                    return "Open Device";
                case RemoteRTCUpdate:
                    return "Remote RTC Update";
                case StartHostSession:
                    return "Start Host Session";
                case EndHostSession:
                    return "End Host Session";
                case HostCommand:
                    return "Host Command";
                case WriteRTC:
                    return "Write RTC";
                case ReadBrokerConfig:
                    return "Read Broker Config";
                case ReadAllVersions:
                    return "Read All Versions";
                case ReadOneVersion:
                    return "Read One Version";
                case WriteBrokerConfig:
                    return "Write Broker Config";
                case RemoteProgram:
                    return "Remote Program";
                case VerifyAuthPermission:
                    return "Verify Auth Permission";
                case ProgramBroker:
                    return "Program Broker";
                case FlashFirmware:
                    return "Flash Firmware";
                case SecondaryOpen:
                    return "Secondary Open";
                case PrepareClaim:
                    return "Prepare Claim";
                case ClaimModule:
                    return "Claim Module";
                case PrepareReturn:
                    return "Prepare Return";
                case ReturnModule:
                    return "Return Module";
                case RemoteReboot:
                    return "Remote Reboot";
                default:
                    break;
            }
        }
        StringBuilder sb = new StringBuilder("Unknown-");
        Locale locale = Locale.US;
        sb.append(code);
        return sb.toString();
    }

    @Override // com.brivono.fs.trframework.DatabaseEntity
    public final ContentValues toContentValues() {
        ContentValues contentValues = new ContentValues();
        ContentValuesUtil.putLongIfSet(contentValues, "id", this.recordId);
        ContentValuesUtil.putIntegerIfSet(contentValues, "operation_code", this.operationCode);
        ContentValuesUtil.putLongIfSet(contentValues, "key_serial", this.keySerial);
        ContentValuesUtil.putLongIfSet(contentValues, "device_serial", this.deviceSerial);
        ContentValuesUtil.putLongIfSet(contentValues, "device_system_code", this.deviceSystemCode);
        ContentValuesUtil.putLongIfSet(contentValues, "activity_timestamp", this.activityTimestamp);
        ContentValuesUtil.putLongIfSet(contentValues, "key_timestamp", this.keyTimestamp);
        ContentValuesUtil.putBlobIfSet(contentValues, "device_battery_status", this.deviceBatteryStatus);
        ContentValuesUtil.putDoubleIfSet(contentValues, "latitude", this.latitude);
        ContentValuesUtil.putDoubleIfSet(contentValues, "longitude", this.longitude);
        ContentValuesUtil.putDoubleIfSet(contentValues, "location_accuracy", this.locationAccuracy);
        ContentValuesUtil.putLongIfSet(contentValues, "location_timestamp", this.locationTimestamp);
        ContentValuesUtil.putStringIfSet(contentValues, "operation_reason", this.operationReason);
        ContentValuesUtil.putStringIfSet(contentValues, "opt_field0", this.optField0);
        ContentValuesUtil.putStringIfSet(contentValues, "opt_field1", this.optField1);
        ContentValuesUtil.putLongIfSet(contentValues, "remote_programming_id", this.remoteProgrammingId);
        ContentValuesUtil.putLongIfSet(contentValues, "action_duration", this.actionDuration);
        ContentValuesUtil.putLongIfSet(contentValues, "keybox_comm_duration", this.keyboxCommDuration);
        ContentValuesUtil.putStringIfSet(contentValues, "keyholder_info", this.keyholderInfo);
        ContentValuesUtil.putIntegerIfSet(contentValues, "download_type", this.downloadType);
        ContentValuesUtil.putLongIfSet(contentValues, "broker_reference_time", this.brokerReferenceTime);
        ContentValuesUtil.putLongIfSet(contentValues, "connect_retries", this.connectRetries);
        ContentValuesUtil.putLongIfSet(contentValues, "keybox_error_code", this.keyboxErrorCode);
        ContentValuesUtil.putLongIfSet(contentValues, "tr_error_code", this.trErrorCode);
        ContentValuesUtil.putLongIfSet(contentValues, "last_command_id", this.lastCommandId);
        ContentValuesUtil.putLongIfSet(contentValues, "rx_missed_packet_request_count", this.rxMissedPacketRequests);
        ContentValuesUtil.putLongIfSet(contentValues, "rx_total_packets", this.rxTotalPackets);
        ContentValuesUtil.putLongIfSet(contentValues, "tx_missed_packet_request_count", this.txMissedPacketRequests);
        ContentValuesUtil.putLongIfSet(contentValues, "tx_retry_packets", this.txRetryPackets);
        ContentValuesUtil.putLongIfSet(contentValues, "tx_total_packets", this.txTotalPackets);
        ContentValuesUtil.putLongIfSet(contentValues, "broker_time_adjustment", this.brokerTimeAdjustment);
        ContentValuesUtil.putStringIfSet(contentValues, "log_tag", this.logTag);
        ContentValuesUtil.putLongIfSet(contentValues, "kb_action", this.kbAction);
        ContentValuesUtil.putStringIfSet(contentValues, "host_session_id", this.hostSessionId);
        ContentValuesUtil.putLongIfSet(contentValues, "connect_duration", this.connectDuration);
        ContentValuesUtil.putLongIfSet(contentValues, "user_intent_duration", this.userIntentDuration);
        ContentValuesUtil.putLongIfSet(contentValues, "active_duration", this.activeDuration);
        ContentValuesUtil.putBlobIfSet(contentValues, "beacon_mfg_data", this.beaconMfgData);
        ContentValuesUtil.putIntegerIfSet(contentValues, "device_rssi_level", this.deviceRssiLevel);
        ContentValuesUtil.putStringIfSet(contentValues, "session_intent", this.sessionIntent);
        ContentValuesUtil.putStringIfSet(contentValues, "session_state_on_intent", this.sessionStateOnIntent);
        ContentValuesUtil.putStringIfSet(contentValues, "additional_notes", this.additionalNotes);
        ContentValuesUtil.putValue(contentValues, "install_event", this.installEvent);
        ContentValuesUtil.putIntegerIfSet(contentValues, "checksum", this.checksum);
        ContentValuesUtil.putLongIfSet(contentValues, "key_system_code", this.keySystemCode);
        ContentValuesUtil.putStringIfSet(contentValues, "correlation_id", this.correlationId);
        ContentValuesUtil.putBooleanIfSet(contentValues, "access_code_used", this.accessCodeUsed);
        ContentValuesUtil.putStringIfSet(contentValues, "auth_type", this.authType);
        ContentValuesUtil.putStringIfSet(contentValues, "intent_type", this.intentType);
        ContentValuesUtil.putStringIfSet(contentValues, "remote_programming_guid", this.remoteProgrammingGuid);
        return contentValues;
    }

    @Override // com.brivono.fs.trframework.DatabaseEntity
    public final String[] getColumnNames() {
        // The authoritative column order; getColumnTypes must stay aligned with it index by index.
        return new String[]{"id", "operation_code", "key_serial", "device_serial", "device_system_code", "activity_timestamp", "key_timestamp", "device_battery_status", "latitude", "longitude", "location_accuracy", "location_timestamp", "operation_reason", "opt_field0", "opt_field1", "remote_programming_id", "action_duration", "keybox_comm_duration", "keyholder_info", "download_type", "broker_reference_time", "connect_retries", "keybox_error_code", "tr_error_code", "last_command_id", "rx_missed_packet_request_count", "rx_total_packets", "tx_missed_packet_request_count", "tx_retry_packets", "tx_total_packets", "broker_time_adjustment", "log_tag", "kb_action", "host_session_id", "connect_duration", "user_intent_duration", "active_duration", "beacon_mfg_data", "device_rssi_level", "session_intent", "session_state_on_intent", "additional_notes", "install_event", "checksum", "key_system_code", "correlation_id", "access_code_used", "auth_type", "intent_type", "remote_programming_guid"};
    }

    @Override
    public final String toString() {
        // Uses the content values as a readable dump and falls back to Object.toString if building
        // them throws.
        try {
            return toContentValues().toString();
        } catch (Exception e) {
            return super.toString();
        }
    }
}
