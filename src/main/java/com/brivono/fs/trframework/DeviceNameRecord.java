/*
 * Maps one device-name record between server JSON, an Android ContentValues row and a database
 * Cursor for the table tr_device_name. populateJson fills the fields from the server's keys,
 * toContentValues writes them under the column names, and readFromCursor reads them back.
 * getColumnNames and getColumnTypes are parallel arrays of 16 entries matched by position, so id
 * pairs with the autoincrement primary key and ibeacon_power with the last INTEGER(4). Adding a
 * column means adding it at the same index in both arrays. Rows are addressed by id through
 * getWhereClause and getWhereArgs.
 */
package com.brivono.fs.trframework;

import android.content.ContentValues;
import android.database.Cursor;

import org.json.JSONObject;

class DeviceNameRecord implements DatabaseEntity, JsonConvertible
{
    public Long accessCategoryId;
    public String eventDataEnabled;
    public String description;
    public String deviceName;
    public Long deviceNameId;
    public Double gpsLatitude;
    public Double gpsLongitude;
    public Boolean ibeaconEnabled;
    public byte[] ibeaconUuid;
    public Integer ibeaconMajor;
    public Integer ibeaconMinor;
    public Byte ibeaconPower;
    public Integer beaconPeriodMs;
    public Integer beaconTxPower;
    public Long ownerId;

    /**
     * Primary key; populateJson never sets it, so a record built from JSON has no id until one is
     * read from the database.
     */
    public Long id;

    @Override
    public final String[] getWhereArgs() {
        // With id unset, String.valueOf yields the text "null" as the argument.
        return new String[] { String.valueOf(this.id) };
    }

    /**
     * Cursor.getInt and getDouble return 0 for a SQL NULL, so integer and real fields read back as
     * 0 rather than null. ibeaconEnabled is true only when the stored value is exactly 1.
     */
    @Override
    public final void readFromCursor(Cursor cursor) {
        this.id = CursorValues.getLong(cursor, "id");
        this.accessCategoryId = CursorValues.getLong(cursor, "access_category_id");
        this.ownerId = CursorValues.getLong(cursor, "owner_id");
        this.beaconPeriodMs = cursor.getInt(cursor.getColumnIndex("beacon_period_ms"));
        this.beaconTxPower = cursor.getInt(cursor.getColumnIndex("beacon_tx_power"));
        this.description = cursor.getString(cursor.getColumnIndex("desc"));
        this.deviceName = cursor.getString(cursor.getColumnIndex("device_name"));
        this.deviceNameId = CursorValues.getLong(cursor, "device_name_id");
        this.gpsLatitude = cursor.getDouble(cursor.getColumnIndex("gps_latitude"));
        this.gpsLongitude = cursor.getDouble(cursor.getColumnIndex("gps_longitude"));
        this.ibeaconEnabled = cursor.getInt(cursor.getColumnIndex("ibeacon_enabled")) == 1;
        this.eventDataEnabled = cursor.getString(cursor.getColumnIndex("event_data_enabled"));
        this.ibeaconUuid = cursor.getBlob(cursor.getColumnIndex("ibeacon_uuid"));
        this.ibeaconMajor = cursor.getInt(cursor.getColumnIndex("ibeacon_major"));
        this.ibeaconMinor = cursor.getInt(cursor.getColumnIndex("ibeacon_minor"));
        this.ibeaconPower = CursorValues.getBeaconPower(cursor);
    }

    @Override
    public final String[] getColumnTypes() {
        return new String[] { "INTEGER PRIMARY KEY AUTOINCREMENT", "INTEGER(8)", "INTEGER(8)", "INTEGER(4)", "INTEGER(4)", "TEXT", "TEXT", "INTEGER(8)", "REAL", "REAL", "INTEGER(1)", "TEXT", "BLOB", "INTEGER(4)", "INTEGER(4)", "INTEGER(4)", };
    }

    @Override
    public final String getTableName() {
        return "tr_device_name";
    }

    @Override
    public final String getUniqueColumns() { return null; }
    
    /**
     * Only fields that are set are written, so a null field leaves its column out of the values.
     * ibeacon_enabled is the exception: it is always written, as 1 or 0.
     */
    @Override
    public final ContentValues toContentValues() {
        ContentValues contentValues = new ContentValues();
        ContentValuesUtil.putLongIfSet(contentValues, "id", this.id);
        ContentValuesUtil.putLongIfSet(contentValues, "access_category_id", this.accessCategoryId);
        ContentValuesUtil.putLongIfSet(contentValues, "owner_id", this.ownerId);
        ContentValuesUtil.putIntegerIfSet(contentValues, "beacon_period_ms", this.beaconPeriodMs);
        ContentValuesUtil.putIntegerIfSet(contentValues, "beacon_tx_power", this.beaconTxPower);
        ContentValuesUtil.putStringIfSet(contentValues, "desc", this.description);
        ContentValuesUtil.putStringIfSet(contentValues, "device_name", this.deviceName);
        ContentValuesUtil.putLongIfSet(contentValues, "device_name_id", this.deviceNameId);
        ContentValuesUtil.putDoubleIfSet(contentValues, "gps_latitude", this.gpsLatitude);
        ContentValuesUtil.putDoubleIfSet(contentValues, "gps_longitude", this.gpsLongitude);
        contentValues.put("ibeacon_enabled", (Integer) (this.ibeaconEnabled ? 1 : 0));
        ContentValuesUtil.putStringIfSet(contentValues, "event_data_enabled", this.eventDataEnabled);
        ContentValuesUtil.putBlobIfSet(contentValues, "ibeacon_uuid", this.ibeaconUuid);
        ContentValuesUtil.putIntegerIfSet(contentValues, "ibeacon_major", this.ibeaconMajor);
        ContentValuesUtil.putIntegerIfSet(contentValues, "ibeacon_minor", this.ibeaconMinor);
        Byte power = this.ibeaconPower;
        if (power != null) {
            // Stored as the signed byte value, so a power that came in as 200 is written as -56.
            contentValues.put("ibeacon_power", power);
        }
        return contentValues;
    }

    @Override
    public final String getWhereClause() {
        return "id = ?";
    }

    @Override
    public final String[] getColumnNames() {
        return new String[] { "id", "access_category_id", "owner_id", "beacon_period_ms", "beacon_tx_power", "desc", "device_name", "device_name_id", "gps_latitude", "gps_longitude", "ibeacon_enabled", "event_data_enabled", "ibeacon_uuid", "ibeacon_major", "ibeacon_minor", "ibeacon_power" };
    }
    
    @Override
    public final void populateJson(JSONObject jsonObject) {
        this.accessCategoryId = JsonUtils.optLong(0L, "AccessCategory_ID", jsonObject);
        this.ownerId = JsonUtils.optLong(0L, "OwnerID", jsonObject);
        this.beaconPeriodMs = JsonUtils.optIntWithDefault(jsonObject, 0, "BeaconPeriodMs");
        this.beaconTxPower = JsonUtils.optIntWithDefault(jsonObject, 0, "BeaconTransmitPowerPercentage");
        this.description = JsonUtils.optString("Description", null, jsonObject);
        this.deviceName = JsonUtils.optString("DeviceName", null, jsonObject);
        this.deviceNameId = JsonUtils.optLong(0L, "DeviceName_ID", jsonObject);
        this.gpsLatitude = JsonUtils.getDoubleOrZero("GPSLatitude", jsonObject);
        this.gpsLongitude = JsonUtils.getDoubleOrZero("GPSLongitude", jsonObject);
        this.ibeaconEnabled = JsonUtils.optBoolean(jsonObject, "iBeaconEnabled", false);
        this.eventDataEnabled = JsonUtils.optString("EventDataEnabled", null, jsonObject);
        // iBeaconUUID arrives as hex text and is kept as the bytes hexToBytes returns.
        this.ibeaconUuid = HexUtils3.hexToBytes(JsonUtils.optString("iBeaconUUID", null, jsonObject));
        // Major and minor versions arrive as hex strings; anything unparsable becomes 0.
        String majorText = JsonUtils.optString("iBeaconMajorVer", null, jsonObject);
        // Example: "1A" parses as 26, while "zz" fails and leaves 0.
        int major = 0;
        if (majorText != null) { try { major = Integer.parseInt(majorText, 16); } catch (Exception unused) { } }
        this.ibeaconMajor = major;
        String minorText = JsonUtils.optString("iBeaconMinorVer", null, jsonObject);
        int minor = 0;
        if (minorText != null) { try { minor = Integer.parseInt(minorText, 16); } catch (Exception unused) { } }
        this.ibeaconMinor = minor;
        // The cast keeps only the low eight bits, so 200 becomes -56 and 300 becomes 44.
        this.ibeaconPower = (byte) JsonUtils.optIntWithDefault(jsonObject, 0, "iBeaconPower");
    }

    @Override
    public final String toString() {
          // Falls back to the default Object text if building the summary throws.
          try {
           return "id: " + this.id + ", name: " + this.deviceName + ", deviceNameId: " + this.deviceNameId;
          } catch (Exception e) { }
          return super.toString();
    }

}
