/*
 * Maps one scanned beacon sighting to a row in the tr_beacon SQLite table and to a JSON object.
 * createColumnMap builds the ordered map from column name to SQL type for a schema version, and
 * version 2 adds the capability columns after the version 1 set. The column name and type arrays
 * are always taken from the version 2 map. toContentValues writes the fields out for the database,
 * readFromCursor fills them back from a query row, and getWhereClause with getWhereArgs picks out
 * a row by its id. toJson exports a subset of the fields under their own key names.
 */
package com.brivono.fs.trframework;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.LinkedHashMap;

import org.json.JSONObject;

/**
 * Record in the <code>tr_beacon</code> table.
 */
class BeaconRecord implements DatabaseEntity, JsonConvertible {

    /**
     * Row key assigned by the database's autoincrement. toContentValues never writes it, so it is
     * only set by readFromCursor, and getWhereArgs turns a null id into the string "null".
     */
    public Long id;

    public String scanId;
    public String mac;
    public Integer rssi;
    /**
     * Raw advertisement bytes, stored in the beacon_data BLOB column and left out of toJson.
     */
    public byte[] beaconData;
    public Long serialNumber;
    public Long systemCode;
    public Boolean isFullBeacon;
    /**
     * Stored as an 8-byte integer; toJson passes it through DateUtils.formatTimestamp for the
     * LastUpdate key.
     */
    public Long timestamp;

    public Boolean isBackground;
    public Boolean isPhoneLocked;
    public String frameworkVersion;
    public String osVersion;
    public String osPlatform;

    public Integer batteryCapacity;
    public Integer eventCounter;
    /**
     * Stored as a BLOB; toJson exports it through HexUtils3.bytesToHexOrEmpty.
     */
    public byte[] eventData;
    public Boolean doorUnlocked;
    public Boolean doorOpen;
    public Boolean deadbolt;
    public Boolean rtcReset;

    // Version 2

    public Integer capabilitiesReferenceId;
    public String capabilityBits;
    public Integer capabilityFlags;
    public Boolean iBeaconEnabled;
    public Boolean oneWayRmsEnabled;
    public Boolean oneWayRmsEncryptionEnabled;
    public Boolean oplEnabled;
    public Integer productCode;
    public Boolean supportsMode4;
    public Boolean supportsMode6;
    public Boolean supportsMode7;
    public Boolean supportsMode8;
    public Boolean twoWayRmsEnabled;

    // --- Column map ---

    public static LinkedHashMap createColumnMap(int version) {
        // LinkedHashMap keeps insertion order, so iterating the map yields columns in exactly the
        // order they are put below.
        LinkedHashMap result = new LinkedHashMap();
        // A version below 1 yields an empty map. Each higher version appends its columns after the
        // earlier ones, e.g. version 2 gives the 21 version 1 columns followed by 13 more, 34 in
        // all.
        if (version >= 1) {
            // SQLite assigns this key on insert, which is why toContentValues leaves it out.
            result.put("id", "INTEGER PRIMARY KEY AUTOINCREMENT");
            result.put("scan_id", "TEXT");
            result.put("mac", "TEXT");
            result.put("rssi", "INTEGER(4)");
            result.put("beacon_data", "BLOB");
            result.put("serial_number", "INTEGER(8)");
            result.put("system_code", "INTEGER(8)");
            // Boolean fields use INTEGER(4) columns rather than a separate boolean type.
            result.put("is_full_beacon", "INTEGER(4)");
            result.put("timestamp", "INTEGER(8)");
            result.put("is_background", "INTEGER(4)");
            result.put("is_phone_locked", "INTEGER(4)");
            result.put("framework_version", "TEXT");
            result.put("os_version", "TEXT");
            result.put("os_platform", "TEXT");
            result.put("battery_capacity", "INTEGER(4)");
            result.put("event_counter", "INTEGER(4)");
            result.put("event_data", "BLOB");
            result.put("door_unlocked", "INTEGER(4)");
            result.put("door_open", "INTEGER(4)");
            result.put("deadbolt", "INTEGER(4)");
            result.put("rtc_reset", "INTEGER(4)");
        }
        if (version >= 2) {
            result.put("capabilities_reference_id", "INTEGER(4)");
            result.put("capability_bits", "TEXT");
            result.put("capability_flags", "INTEGER(4)");
            result.put("i_beacon_enabled", "INTEGER(4)");
            result.put("one_way_rms_enabled", "INTEGER(4)");
            result.put("one_way_rms_encryption_enabled", "INTEGER(4)");
            result.put("opl_enabled", "INTEGER(4)");
            result.put("product_code", "INTEGER(4)");
            result.put("supports_mode_4", "INTEGER(4)");
            result.put("supports_mode_6", "INTEGER(4)");
            result.put("supports_mode_7", "INTEGER(4)");
            result.put("supports_mode_8", "INTEGER(4)");
            result.put("two_way_rms_enabled", "INTEGER(4)");
        }
        return result;
    }

    // --- DatabaseEntity interface ---

    @Override
    public final String getTableName() {
        // Same table name that getWhereClause and the column arrays apply to.
        return "tr_beacon";
    }

    @Override
    public final String getWhereClause() {
        // The single placeholder is filled by getWhereArgs, so a row is matched only by its id.
        return "id = ?";
    }

    @Override
    public final String getUniqueColumns() {
        return null;
    }

    @Override
    public final String[] getColumnNames() {
        // Always built from schema version 2, so the list includes the capability columns; the
        // table needs that schema for these names to exist.
        return SqlUtils.columnNames(BeaconRecord.createColumnMap(2));
    }

    @Override
    public final String[] getColumnTypes() {
        return SqlUtils.columnTypes(BeaconRecord.createColumnMap(2));
    }

    @Override
    public final ContentValues toContentValues() {
        // id is never put here, so on insert the database assigns it.
        ContentValues result = new ContentValues();
        ContentValuesUtil.putStringIfSet(result, "mac", this.mac);
        ContentValuesUtil.putStringIfSet(result, "scan_id", this.scanId);
        ContentValuesUtil.putIntegerIfSet(result, "rssi", this.rssi);
        ContentValuesUtil.putBlobIfSet(result, "beacon_data", this.beaconData);
        ContentValuesUtil.putLongIfSet(result, "serial_number", this.serialNumber);
        ContentValuesUtil.putLongIfSet(result, "system_code", this.systemCode);
        // is_full_beacon, is_background and is_phone_locked are always written. A null or false
        // field becomes 0 and true becomes 1, so these three columns never stay unset.
        result.put("is_full_beacon", (this.isFullBeacon != null && this.isFullBeacon) ? 1 : 0);
        ContentValuesUtil.putLongIfSet(result, "timestamp", this.timestamp);

        result.put("is_background", (this.isBackground != null && this.isBackground) ? 1 : 0);
        result.put("is_phone_locked", (this.isPhoneLocked != null && this.isPhoneLocked) ? 1 : 0);
        ContentValuesUtil.putStringIfSet(result, "framework_version", this.frameworkVersion);
        ContentValuesUtil.putStringIfSet(result, "os_version", this.osVersion);
        ContentValuesUtil.putStringIfSet(result, "os_platform", this.osPlatform);

        ContentValuesUtil.putIntegerIfSet(result, "battery_capacity", this.batteryCapacity);
        ContentValuesUtil.putIntegerIfSet(result, "event_counter", this.eventCounter);
        ContentValuesUtil.putBlobIfSet(result, "event_data", this.eventData);
        // The four door and clock flags go through putBooleanIfSet, unlike the three flags above
        // that are forced to 1 or 0.
        ContentValuesUtil.putBooleanIfSet(result, "door_unlocked", this.doorUnlocked);
        ContentValuesUtil.putBooleanIfSet(result, "door_open", this.doorOpen);
        ContentValuesUtil.putBooleanIfSet(result, "deadbolt", this.deadbolt);
        ContentValuesUtil.putBooleanIfSet(result, "rtc_reset", this.rtcReset);

        // Version 2 values are written as well, so the target table must already have the version
        // 2 columns.
        ContentValuesUtil.putIntegerIfSet(result, "capabilities_reference_id", this.capabilitiesReferenceId);
        ContentValuesUtil.putStringIfSet(result, "capability_bits", this.capabilityBits);
        ContentValuesUtil.putIntegerIfSet(result, "capability_flags", this.capabilityFlags);
        ContentValuesUtil.putBooleanIfSet(result, "i_beacon_enabled", this.iBeaconEnabled);
        ContentValuesUtil.putBooleanIfSet(result, "one_way_rms_enabled", this.oneWayRmsEnabled);
        ContentValuesUtil.putBooleanIfSet(result, "one_way_rms_encryption_enabled", this.oneWayRmsEncryptionEnabled);
        ContentValuesUtil.putBooleanIfSet(result, "opl_enabled", this.oplEnabled);
        ContentValuesUtil.putIntegerIfSet(result, "product_code", this.productCode);
        ContentValuesUtil.putBooleanIfSet(result, "supports_mode_4", this.supportsMode4);
        ContentValuesUtil.putBooleanIfSet(result, "supports_mode_6", this.supportsMode6);
        ContentValuesUtil.putBooleanIfSet(result, "supports_mode_7", this.supportsMode7);
        ContentValuesUtil.putBooleanIfSet(result, "supports_mode_8", this.supportsMode8);
        ContentValuesUtil.putBooleanIfSet(result, "two_way_rms_enabled", this.twoWayRmsEnabled);

        return result;
    }

    @Override
    public final void readFromCursor(Cursor cursor) {
        this.id = CursorValues.getLong(cursor, "id");
        // The direct cursor reads need each column in the query result, since getColumnIndex
        // returns -1 for a column that is absent.
        this.scanId = cursor.getString(cursor.getColumnIndex("scan_id"));
        this.mac = cursor.getString(cursor.getColumnIndex("mac"));
        this.rssi = cursor.getInt(cursor.getColumnIndex("rssi"));
        // beacon_data and event_data are the two BLOB columns, read back as raw bytes.
        this.beaconData = cursor.getBlob(cursor.getColumnIndex("beacon_data"));

        this.serialNumber = CursorValues.getLong(cursor, "serial_number");
        this.systemCode = CursorValues.getLong(cursor, "system_code");
        // Read back by comparing with 1, so any other stored value becomes false. A field that was
        // null before toContentValues therefore returns as false, not null.
        this.isFullBeacon = cursor.getInt(cursor.getColumnIndex("is_full_beacon")) == 1;
        this.timestamp = CursorValues.getLong(cursor, "timestamp");

        // Same equal-to-1 rule as is_full_beacon, matching the forced 1 or 0 these columns were
        // written with.
        this.isBackground = cursor.getInt(cursor.getColumnIndex("is_background")) == 1;
        this.isPhoneLocked = cursor.getInt(cursor.getColumnIndex("is_phone_locked")) == 1;
        this.frameworkVersion = cursor.getString(cursor.getColumnIndex("framework_version"));
        this.osVersion = cursor.getString(cursor.getColumnIndex("os_version"));
        this.osPlatform = cursor.getString(cursor.getColumnIndex("os_platform"));

        this.batteryCapacity = CursorValues.getInteger(cursor, "battery_capacity", null);
        this.eventCounter = CursorValues.getInteger(cursor, "event_counter", null);
        this.eventData = cursor.getBlob(cursor.getColumnIndex("event_data"));
        // These flags were written with putBooleanIfSet and are read back through
        // CursorValues.getBoolean, not by the equal-to-1 comparison.
        this.doorUnlocked = CursorValues.getBoolean(cursor, "door_unlocked");
        this.doorOpen = CursorValues.getBoolean(cursor, "door_open");
        this.deadbolt = CursorValues.getBoolean(cursor, "deadbolt");
        this.rtcReset = CursorValues.getBoolean(cursor, "rtc_reset");

        // The version 2 reads likewise need those columns present in the cursor.
        this.capabilitiesReferenceId = CursorValues.getInteger(cursor, "capabilities_reference_id", null);
        this.capabilityBits = CursorValues.getString(cursor, "capability_bits");
        this.capabilityFlags = CursorValues.getInteger(cursor, "capability_flags", null);
        this.iBeaconEnabled = CursorValues.getBoolean(cursor, "i_beacon_enabled");
        this.oneWayRmsEnabled = CursorValues.getBoolean(cursor, "one_way_rms_enabled");
        this.oneWayRmsEncryptionEnabled = CursorValues.getBoolean(cursor, "one_way_rms_encryption_enabled");
        this.oplEnabled = CursorValues.getBoolean(cursor, "opl_enabled");
        this.productCode = CursorValues.getInteger(cursor, "product_code", null);
        this.supportsMode4 = CursorValues.getBoolean(cursor, "supports_mode_4");
        this.supportsMode6 = CursorValues.getBoolean(cursor, "supports_mode_6");
        this.supportsMode7 = CursorValues.getBoolean(cursor, "supports_mode_7");
        this.supportsMode8 = CursorValues.getBoolean(cursor, "supports_mode_8");
        this.twoWayRmsEnabled = CursorValues.getBoolean(cursor, "two_way_rms_enabled");
    }

    @Override
    public final String[] getWhereArgs() {
        // Supplies the one argument for the "id = ?" clause.
        return new String[] { String.valueOf(this.id) };
    }

    // --- JsonConvertible interface ---

    @Override
    public final JSONObject toJson() {
        // Leaves out id, beaconData and every version 2 capability field.
        JSONObject info = new JSONObject();
        // JSON keys differ from the column names, e.g. is_background is exported as
        // IsAppBackgrounded and rtc_reset as RTCResetRequired.
        JsonUtils.putSerializable(info, "SerialNumber", this.serialNumber);
        JsonUtils.putSerializable(info, "RSSI", this.rssi);
        JsonUtils.putSerializable(info, "MACAddress", this.mac);
        // Timestamp and system code are converted by helper methods before export instead of being
        // put as raw numbers.
        JsonUtils.putSerializable(info, "LastUpdate", DateUtils.formatTimestamp(this.timestamp));
        JsonUtils.putSerializable(info, "SystemCode", HexUtils2.toTruncatedHex(this.systemCode));
        JsonUtils.putSerializable(info, "BatteryCapacity", this.batteryCapacity);
        JsonUtils.putSerializable(info, "EventCounter", this.eventCounter);
        JsonUtils.putSerializable(info, "EventData", HexUtils3.bytesToHexOrEmpty(this.eventData));
        JsonUtils.putSerializable(info, "DoorUnlocked", this.doorUnlocked);
        JsonUtils.putSerializable(info, "DoorOpen", this.doorOpen);
        JsonUtils.putSerializable(info, "Deadbolt", this.deadbolt);
        JsonUtils.putSerializable(info, "RTCResetRequired", this.rtcReset);
        JsonUtils.putSerializable(info, "ScanID", this.scanId);
        JsonUtils.putSerializable(info, "IsFullBeacon", this.isFullBeacon);
        JsonUtils.putSerializable(info, "IsAppBackgrounded", this.isBackground);
        JsonUtils.putSerializable(info, "IsPhoneLocked", this.isPhoneLocked);
        JsonUtils.putSerializable(info, "FrameworkVersion", this.frameworkVersion);
        JsonUtils.putSerializable(info, "OSVersion", this.osVersion);
        JsonUtils.putSerializable(info, "Platform", this.osPlatform);
        return info;
    }
}
