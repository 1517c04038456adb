/*
 * Maps one device row of the tr_device_entity table to Java fields and back. columnsForVersion
 * describes the schema, and version 2 adds columns on top of version 1. The DatabaseEntity methods
 * expose the version 2 column list, the table name and an id-based row match. toContentValues and
 * readFromCursor move each of the 33 fields to and from the column of the same schema name. toJson
 * exports a subset of them under different key names.
 */
package com.brivono.fs.trframework;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;

import org.json.JSONObject;

/** package-private */ class DeviceEntity implements DatabaseEntity, JsonConvertible {

    /**
     * Primary key of the row; toContentValues writes it to the id column, and it is the only
     * argument of the where clause.
     */
    public Long rowId;
    public Long ownerId;
    public Long serialNumber;
    /**
     * Exported to JSON as eight-digit uppercase hexadecimal, and shown in hexadecimal by toString.
     */
    public Long systemCode;
    public Long deviceNameId;
    public String ibeaconUuid;
    public String ibeaconMac;
    public String macAddress;
    public Long upi;
    public String replacementReason;
    /**
     * Raw bytes kept in a BLOB column and not included in toJson.
     */
    public byte[] batteryStatus;
    public String firmwareSetVersion;
    /**
     * Boolean fields are stored in INTEGER columns and read back through CursorValues.getBoolean.
     */
    public Boolean ibeaconEnabled;
    /**
     * Read back through the dedicated CursorValues.getBeaconPower helper rather than the generic
     * integer reader.
     */
    public Byte ibeaconPower;
    public Boolean accessCodeRequired;
    public Boolean timedAccessEnabled;
    public String accessCode;
    public String fieldList;
    public String eventDataEnabled;
    public String moduleCode;
    public Integer ibeaconMajor;
    public Integer ibeaconMinor;
    /**
     * Beacon timing and power settings; only beaconPeriodMs and beaconTxPower belong to the
     * version 1 schema and appear in toJson.
     */
    public Integer beaconPeriodMs;
    public Integer normalModeRate;
    public Integer lowPowerRate;
    public Integer beaconTxPower;
    public Integer normalModeTxPower;
    public Integer lowPowerModeTxPower;
    public Integer familyCode;
    public Integer productCode;
    public Integer burstModeDuration;
    public Integer burstModeRate;
    public Integer burstModeTxPower;

    /**
     * Builds the map from column name to SQL type for a schema version. Versions are cumulative:
     * version 1 yields the 19 base columns, and version 2 and above yield those 19 followed by 14
     * more. Any version below 1 yields an empty map. The LinkedHashMap keeps insertion order, so
     * the put calls here fix the column order.
     */
    public static LinkedHashMap<String, String> columnsForVersion(int version) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        if (version >= 1) {
            // The id column is an INTEGER PRIMARY KEY with AUTOINCREMENT, so SQLite assigns it
            // when a row is inserted with a null id.
            map.put("id", "INTEGER PRIMARY KEY AUTOINCREMENT");
            map.put("owner_id", "INTEGER(8)");
            map.put("serial_number", "INTEGER(8)");
            map.put("system_code", "INTEGER(8)");
            map.put("device_name_id", "INTEGER(8)");
            map.put("beacon_period_ms", "INTEGER(4)");
            map.put("beacon_tx_power", "INTEGER(4)");
            map.put("replacement_reason", "TEXT");
            map.put("firmware_set_version", "TEXT");
            map.put("field_list", "TEXT");
            map.put("event_data_enabled", "TEXT");
            map.put("ibeacon_enabled", "INTEGER(1)");
            map.put("ibeacon_uuid", "TEXT");
            map.put("ibeacon_major", "INTEGER(4)");
            map.put("ibeacon_minor", "INTEGER(4)");
            map.put("ibeacon_power", "INTEGER(4)");
            map.put("ibeacon_mac", "TEXT");
            map.put("mac_address", "TEXT");
            map.put("upi", "INTEGER(8)");
        }
        // Version 2 columns are added after the version 1 ones, so the version 1 order stays as a
        // prefix.
        if (version >= 2) {
            map.put("access_code", "TEXT");
            map.put("access_code_required", "INTEGER(4)");
            map.put("battery_status", "BLOB");
            map.put("burst_mode_duration", "INTEGER(4)");
            map.put("burst_mode_rate", "INTEGER(4)");
            map.put("burst_mode_tx_power", "INTEGER(4)");
            map.put("family_code", "INTEGER(4)");
            map.put("product_code", "INTEGER(4)");
            map.put("low_power_rate", "INTEGER(4)");
            map.put("low_power_mode_tx_power", "INTEGER(4)");
            map.put("module_code", "TEXT");
            map.put("normal_mode_rate", "INTEGER(4)");
            map.put("normal_mode_tx_power", "INTEGER(4)");
            map.put("timed_access_enabled", "INTEGER(4)");
        }
        return map;
    }

    public DeviceEntity() {}

    /**
     * Names and types both come from the version 2 map, so a column added to the schema also has
     * to be handled in toContentValues and readFromCursor.
     */
    @Override
    public final String[] getColumnNames() {
        return SqlUtils.columnNames(columnsForVersion(2));
    }

    @Override
    public final String[] getColumnTypes() {
        return SqlUtils.columnTypes(columnsForVersion(2));
    }

    @Override
    public final String getTableName() {
        return "tr_device_entity";
    }

    @Override
    public final String getWhereClause() {
        // Matches the single row whose id equals the value from getWhereArgs.
        return "id = ?";
    }

    /**
     * String.valueOf on a null rowId gives the text "null", so the id must be set before this
     * entity is used to match a row.
     */
    @Override
    public final String[] getWhereArgs() {
        return new String[]{String.valueOf(rowId)};
    }

    @Override
    public final String getUniqueColumns() { return null; }

    public final ArrayList pendingItems = new ArrayList<>();

    /**
     * Writes every field, including id, under its schema column name; ContentValuesUtil.putValue
     * decides how null values are stored.
     */
    @Override
    public final ContentValues toContentValues() {
        ContentValues values = new ContentValues();
        ContentValuesUtil.putValue(values, "id", rowId);
        ContentValuesUtil.putValue(values, "owner_id", ownerId);
        ContentValuesUtil.putValue(values, "serial_number", serialNumber);
        ContentValuesUtil.putValue(values, "system_code", systemCode);
        ContentValuesUtil.putValue(values, "device_name_id", deviceNameId);
        ContentValuesUtil.putValue(values, "beacon_period_ms", beaconPeriodMs);
        ContentValuesUtil.putValue(values, "beacon_tx_power", beaconTxPower);
        ContentValuesUtil.putValue(values, "replacement_reason", replacementReason);
        ContentValuesUtil.putValue(values, "firmware_set_version", firmwareSetVersion);
        ContentValuesUtil.putValue(values, "field_list", fieldList);
        ContentValuesUtil.putValue(values, "event_data_enabled", eventDataEnabled);
        ContentValuesUtil.putValue(values, "ibeacon_enabled", ibeaconEnabled);
        ContentValuesUtil.putValue(values, "ibeacon_uuid", ibeaconUuid);
        ContentValuesUtil.putValue(values, "ibeacon_major", ibeaconMajor);
        ContentValuesUtil.putValue(values, "ibeacon_minor", ibeaconMinor);
        ContentValuesUtil.putValue(values, "ibeacon_power", ibeaconPower);
        ContentValuesUtil.putValue(values, "ibeacon_mac", ibeaconMac);
        ContentValuesUtil.putValue(values, "mac_address", macAddress);
        ContentValuesUtil.putValue(values, "upi", upi);
        ContentValuesUtil.putValue(values, "access_code", accessCode);
        ContentValuesUtil.putValue(values, "access_code_required", accessCodeRequired);
        ContentValuesUtil.putValue(values, "battery_status", batteryStatus);
        ContentValuesUtil.putValue(values, "burst_mode_duration", burstModeDuration);
        ContentValuesUtil.putValue(values, "burst_mode_rate", burstModeRate);
        ContentValuesUtil.putValue(values, "burst_mode_tx_power", burstModeTxPower);
        ContentValuesUtil.putValue(values, "family_code", familyCode);
        ContentValuesUtil.putValue(values, "product_code", productCode);
        ContentValuesUtil.putValue(values, "low_power_rate", lowPowerRate);
        ContentValuesUtil.putValue(values, "low_power_mode_tx_power", lowPowerModeTxPower);
        ContentValuesUtil.putValue(values, "module_code", moduleCode);
        ContentValuesUtil.putValue(values, "normal_mode_rate", normalModeRate);
        ContentValuesUtil.putValue(values, "normal_mode_tx_power", normalModeTxPower);
        ContentValuesUtil.putValue(values, "timed_access_enabled", timedAccessEnabled);
        return values;
    }

    @Override
    public final void readFromCursor(Cursor cursor) {
        rowId = CursorValues.getLong(cursor, "id");
        ownerId = CursorValues.getLong(cursor, "owner_id");
        serialNumber = CursorValues.getLong(cursor, "serial_number");
        systemCode = CursorValues.getLong(cursor, "system_code");
        deviceNameId = CursorValues.getLong(cursor, "device_name_id");
        beaconPeriodMs = CursorValues.getInteger(cursor, "beacon_period_ms", null);
        beaconTxPower = CursorValues.getInteger(cursor, "beacon_tx_power", null);
        replacementReason = CursorValues.getString(cursor, "replacement_reason");
        firmwareSetVersion = CursorValues.getString(cursor, "firmware_set_version");
        fieldList = CursorValues.getString(cursor, "field_list");
        eventDataEnabled = CursorValues.getString(cursor, "event_data_enabled");
        ibeaconEnabled = CursorValues.getBoolean(cursor, "ibeacon_enabled");
        ibeaconUuid = CursorValues.getString(cursor, "ibeacon_uuid");
        ibeaconMajor = CursorValues.getInteger(cursor, "ibeacon_major", null);
        ibeaconMinor = CursorValues.getInteger(cursor, "ibeacon_minor", null);
        ibeaconPower = CursorValues.getBeaconPower(cursor);
        ibeaconMac = CursorValues.getString(cursor, "ibeacon_mac");
        macAddress = CursorValues.getString(cursor, "mac_address");
        upi = CursorValues.getLong(cursor, "upi");
        accessCode = CursorValues.getString(cursor, "access_code");
        accessCodeRequired = CursorValues.getBoolean(cursor, "access_code_required");
        batteryStatus = CursorValues.getBlob(cursor, "battery_status");
        burstModeDuration = CursorValues.getInteger(cursor, "burst_mode_duration", null);
        burstModeRate = CursorValues.getInteger(cursor, "burst_mode_rate", null);
        burstModeTxPower = CursorValues.getInteger(cursor, "burst_mode_tx_power", null);
        familyCode = CursorValues.getInteger(cursor, "family_code", null);
        productCode = CursorValues.getInteger(cursor, "product_code", null);
        lowPowerRate = CursorValues.getInteger(cursor, "low_power_rate", null);
        lowPowerModeTxPower = CursorValues.getInteger(cursor, "low_power_mode_tx_power", null);
        moduleCode = CursorValues.getString(cursor, "module_code");
        normalModeRate = CursorValues.getInteger(cursor, "normal_mode_rate", null);
        normalModeTxPower = CursorValues.getInteger(cursor, "normal_mode_tx_power", null);
        timedAccessEnabled = CursorValues.getBoolean(cursor, "timed_access_enabled");
    }

    @Override
    public final JSONObject toJson() {
        JSONObject json = new JSONObject();
        JsonUtils.putSerializable(json, "OwnerID", ownerId);
        JsonUtils.putSerializable(json, "SerialNumber", serialNumber);
        // For example, a systemCode of 255 becomes "000000FF"; values wider than 32 bits print all
        // their digits rather than being cut to eight.
        if (systemCode != null) JsonUtils.putSerializable(json, "SystemCode", String.format(Locale.US, "%08X", systemCode));
        JsonUtils.putSerializable(json, "DeviceName_ID", deviceNameId);
        // Optional numbers are guarded so that a null never reaches the JSON;
        // JsonUtils.putSerializable decides how nulls in the unguarded fields are treated.
        if (beaconPeriodMs != null) JsonUtils.putSerializable(json, "BeaconPeriodMs", beaconPeriodMs);
        if (beaconTxPower != null) JsonUtils.putSerializable(json, "BeaconTransmitPowerPercentage", beaconTxPower);
        JsonUtils.putSerializable(json, "ReplacementReason", replacementReason);
        JsonUtils.putSerializable(json, "Version", firmwareSetVersion);
        JsonUtils.putSerializable(json, "FieldList", fieldList);
        JsonUtils.putSerializable(json, "EventDataEnabled", eventDataEnabled);
        JsonUtils.putSerializable(json, "iBeaconEnabled", ibeaconEnabled);
        JsonUtils.putSerializable(json, "iBeaconUUID", ibeaconUuid);
        // Major and minor are exported as text from HexUtils3.formatHex4, not as numbers.
        if (ibeaconMajor != null) JsonUtils.putSerializable(json, "iBeaconMajorVer", HexUtils3.formatHex4(ibeaconMajor));
        if (ibeaconMinor != null) JsonUtils.putSerializable(json, "iBeaconMinorVer", HexUtils3.formatHex4(ibeaconMinor));
        JsonUtils.putSerializable(json, "iBeaconPower", ibeaconPower);
        JsonUtils.putSerializable(json, "iBeaconMac", ibeaconMac);
        JsonUtils.putSerializable(json, "MACAddress", macAddress);
        JsonUtils.putSerializable(json, "UPI", upi);
        return json;
    }

    @Override
    public final String toString() {
        try {
            return String.format(Locale.US, "id: %d, serialNumber: %d, systemCode: %X", rowId, serialNumber, systemCode);
        } catch (Exception e) {
            return super.toString();
        }
    }
}
