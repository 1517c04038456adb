/*
 * Holds one credential row of the tr_cookie table and fills it from a database cursor, from a JSON
 * object, or from raw credential bytes. populateJson first hands the Base64 "Data" field to
 * parseData. parseData either decodes a legacy byte layout chosen by the type byte at index 2 or,
 * when protobufType is set, parses one of several protobuf credential messages, deriving
 * identifiers and the access window. getColumnNames and getColumnTypes are parallel 29-entry
 * arrays that toContentValues and readFromCursor must follow, and updates address a row by row_id.
 */
package com.brivono.fs.trframework;

import android.content.ContentValues;
import android.database.Cursor;
import android.util.Base64;
import android.util.JsonReader;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

/**
 * Implements both the database record and the JSON conversion contracts, so one instance can carry
 * a credential from server JSON into a tr_cookie row.
 */
final class CookieRecord implements DbRecord, JsonConvertible {
    public Integer number;
    public Integer type;
    public byte[] data;
    public Long serialNumber;
    public Long systemCode;
    /**
     * accessStart and accessEnd hold millisecond values computed by parseData or
     * applyAuthorization, or null when no window is known.
     */
    public Long accessStart;
    public Long accessEnd;
    public String deviceName;
    public String deviceDesc;
    public String accessCategory;
    public String accessCategoryDesc;
    public String ownerName;
    public Long permissionId;
    public String permissionName;
    public String permissionDesc;
    public String cardCategoryName;
    public String cardCategoryDesc;
    public String setId;
    public Double latitude;
    public Double longitude;
    public Long ownerId;
    public Boolean systemWide;
    /**
     * When non-null, parseData takes the protobuf branch and this value picks the message type (1,
     * 2, 4, 5, 6 or 7); otherwise the raw bytes are read as a legacy layout.
     */
    public Integer protobufType;
    public Integer protobufAuthType;
    /**
     * Autoincrement primary key; getWhereArgs uses it as the only key, and clearFields leaves it
     * untouched.
     */
    public Integer rowId;
    public Boolean tetheringEnabled;
    public Integer tetheringTimeout;
    public String remoteProgrammingId;
    public String newSystemCode;
    /**
     * Copied entry by entry by clone and emptied by clearFields; no persistence method in this
     * class reads or writes it.
     */
    public final HashMap metaData;
    /**
     * Filled only by readDataBlocks with decoded byte arrays; neither clone nor clearFields
     * touches it.
     */
    public final ArrayList dataBlocks;

    public CookieRecord() { super();
        metaData = new HashMap();
        dataBlocks = new ArrayList();
    }

    /**
     * Each value is looked up by column name, so cursor column order does not matter;
     * tethering_timeout passes 120 as its fallback where the other integer columns pass null.
     */
    @Override
    public final void readFromCursor(Cursor cursor) {
        number = CursorValues.getInteger(cursor, "number", null);
        type = CursorValues.getInteger(cursor, "type", null);
        data = CursorValues.getBytes(cursor, "data");
        serialNumber = CursorValues.getLong(cursor, "serial_number");
        systemCode = CursorValues.getLong(cursor, "system_code");
        accessStart = CursorValues.getLongValue(cursor, "access_start");
        accessEnd = CursorValues.getLong(cursor, "access_end");
        deviceName = CursorValues.getString(cursor, "device_name");
        deviceDesc = CursorValues.getString(cursor, "device_desc");
        accessCategory = CursorValues.getString(cursor, "access_category");
        accessCategoryDesc = CursorValues.getString(cursor, "access_category_desc");
        ownerName = CursorValues.getString(cursor, "owner_name");
        permissionId = CursorValues.getLong(cursor, "permission_id");
        permissionName = CursorValues.getString(cursor, "permission_name");
        permissionDesc = CursorValues.getString(cursor, "permission_desc");
        cardCategoryName = CursorValues.getString(cursor, "card_category_name");
        cardCategoryDesc = CursorValues.getString(cursor, "card_category_desc");
        setId = CursorValues.getString(cursor, "set_id");
        latitude = CursorValues.getDouble(cursor, "latitude");
        longitude = CursorValues.getDouble(cursor, "longitude");
        ownerId = CursorValues.getLong(cursor, "owner_id");
        systemWide = CursorValues.getBoolean(cursor, "system_wide");
        protobufType = CursorValues.getInteger(cursor, "protobuf_type", null);
        protobufAuthType = CursorValues.getInteger(cursor, "protobuf_auth_type", null);
        rowId = CursorValues.getInteger(cursor, "row_id", null);
        tetheringEnabled = CursorValues.getBoolean(cursor, "tethering_enabled");
        tetheringTimeout = CursorValues.getInteger(cursor, "tethering_timeout", 120);
        remoteProgrammingId = CursorValues.getString(cursor, "remote_programming_id");
        newSystemCode = CursorValues.getString(cursor, "new_system_code");
    }

    /**
     * Covers only the first 15 of the 22 names in getBasicColumnNames; getFullColumnTypes adds the
     * card category through system_wide columns plus protobuf_type, protobuf_auth_type and row_id.
     * A HashMap keeps no column order, so callers needing order must take it from a name array.
     */
    public static HashMap getBasicColumnTypes() {
        HashMap map = new HashMap();
        map.put("number", "INTEGER(4)");
        map.put("type", "INTEGER(4)");
        map.put("data", "BLOB");
        map.put("serial_number", "INTEGER(4)");
        map.put("system_code", "INTEGER(4)");
        map.put("access_start", "INTEGER(8)");
        map.put("access_end", "INTEGER(8)");
        map.put("device_name", "TEXT");
        map.put("device_desc", "TEXT");
        map.put("access_category", "TEXT");
        map.put("access_category_desc", "TEXT");
        map.put("owner_name", "TEXT");
        map.put("permission_id", "INTEGER(4)");
        map.put("permission_name", "TEXT");
        map.put("permission_desc", "TEXT");
        return map;
    }

    /**
     * Lists 22 columns, number through system_wide, in the same order as the first 22 entries of
     * getColumnNames.
     */
    public static String[] getBasicColumnNames() {
        String[] names = new String[22];
        names[0] = "number";
        names[1] = "type";
        names[2] = "data";
        names[3] = "serial_number";
        names[4] = "system_code";
        names[5] = "access_start";
        names[6] = "access_end";
        names[7] = "device_name";
        names[8] = "device_desc";
        names[9] = "access_category";
        names[10] = "access_category_desc";
        names[11] = "owner_name";
        names[12] = "permission_id";
        names[13] = "permission_name";
        names[14] = "permission_desc";
        names[15] = "card_category_name";
        names[16] = "card_category_desc";
        names[17] = "set_id";
        names[18] = "latitude";
        names[19] = "longitude";
        names[20] = "owner_id";
        names[21] = "system_wide";
        return names;
    }

    /**
     * Builds on a fresh basic map each call, so the result holds 25 keys and callers may change it
     * without affecting later calls.
     */
    public static HashMap getFullColumnTypes() {
        HashMap map = getBasicColumnTypes();
        map.put("card_category_name", "TEXT");
        map.put("card_category_desc", "TEXT");
        map.put("set_id", "TEXT");
        map.put("latitude", "REAL");
        map.put("longitude", "REAL");
        map.put("owner_id", "INTEGER(8)");
        map.put("system_wide", "INTEGER(4)");
        map.put("protobuf_type", "INTEGER(4)");
        map.put("protobuf_auth_type", "INTEGER(4)");
        map.put("row_id", "INTEGER PRIMARY KEY AUTOINCREMENT");
        return map;
    }

    /**
     * Entries 0 to 21 equal getBasicColumnNames, while entries 22 to 24 hold type strings matching
     * the protobuf_type, protobuf_auth_type and row_id types in getColumnTypes.
     */
    public static String[] getFullColumnDefinitions() {
        String[] definitions = new String[25];
        definitions[0] = "number";
        definitions[1] = "type";
        definitions[2] = "data";
        definitions[3] = "serial_number";
        definitions[4] = "system_code";
        definitions[5] = "access_start";
        definitions[6] = "access_end";
        definitions[7] = "device_name";
        definitions[8] = "device_desc";
        definitions[9] = "access_category";
        definitions[10] = "access_category_desc";
        definitions[11] = "owner_name";
        definitions[12] = "permission_id";
        definitions[13] = "permission_name";
        definitions[14] = "permission_desc";
        definitions[15] = "card_category_name";
        definitions[16] = "card_category_desc";
        definitions[17] = "set_id";
        definitions[18] = "latitude";
        definitions[19] = "longitude";
        definitions[20] = "owner_id";
        definitions[21] = "system_wide";
        definitions[22] = "INTEGER(4)";
        definitions[23] = "INTEGER(4)";
        definitions[24] = "INTEGER PRIMARY KEY AUTOINCREMENT";
        return definitions;
    }

    /**
     * Entry i types column i of getColumnNames, e.g. index 24 makes row_id the autoincrement
     * primary key and indices 18 and 19 store latitude and longitude as REAL. Adding a column
     * means editing both arrays at the same index, plus toContentValues and readFromCursor.
     */
    @Override
    public final String[] getColumnTypes() {
        String[] types = new String[29];
        types[0] = "INTEGER(4)";
        types[1] = "INTEGER(4)";
        types[2] = "BLOB";
        types[3] = "INTEGER(4)";
        types[4] = "INTEGER(4)";
        types[5] = "INTEGER(8)";
        types[6] = "INTEGER(8)";
        types[7] = "TEXT";
        types[8] = "TEXT";
        types[9] = "TEXT";
        types[10] = "TEXT";
        types[11] = "TEXT";
        types[12] = "INTEGER(4)";
        types[13] = "TEXT";
        types[14] = "TEXT";
        types[15] = "TEXT";
        types[16] = "TEXT";
        types[17] = "TEXT";
        types[18] = "REAL";
        types[19] = "REAL";
        types[20] = "INTEGER(8)";
        types[21] = "INTEGER(4)";
        types[22] = "INTEGER(4)";
        types[23] = "INTEGER(4)";
        types[24] = "INTEGER PRIMARY KEY AUTOINCREMENT";
        types[25] = "INTEGER(4)";
        types[26] = "INTEGER(4)";
        types[27] = "TEXT";
        types[28] = "TEXT";
        return types;
    }

    @Override
    public final String[] getColumnNames() {
        String[] names = new String[29];
        names[0] = "number";
        names[1] = "type";
        names[2] = "data";
        names[3] = "serial_number";
        names[4] = "system_code";
        names[5] = "access_start";
        names[6] = "access_end";
        names[7] = "device_name";
        names[8] = "device_desc";
        names[9] = "access_category";
        names[10] = "access_category_desc";
        names[11] = "owner_name";
        names[12] = "permission_id";
        names[13] = "permission_name";
        names[14] = "permission_desc";
        names[15] = "card_category_name";
        names[16] = "card_category_desc";
        names[17] = "set_id";
        names[18] = "latitude";
        names[19] = "longitude";
        names[20] = "owner_id";
        names[21] = "system_wide";
        names[22] = "protobuf_type";
        names[23] = "protobuf_auth_type";
        names[24] = "row_id";
        names[25] = "tethering_enabled";
        names[26] = "tethering_timeout";
        names[27] = "remote_programming_id";
        names[28] = "new_system_code";
        return names;
    }

    @Override
    public final String getTableName() {
        return "tr_cookie";
    }

    /**
     * No unique column set is declared; a row is told apart by row_id through getWhereClause.
     */
    @Override
    public final String getUniqueColumns() {
        return null;
    }

    /**
     * Each field goes through a typed helper keyed by its column name; row_id is included, so a
     * record carrying a rowId writes that key into the values.
     */
    @Override
    public final ContentValues toContentValues() {
        ContentValues values = new ContentValues();
        ContentValuesUtil.putIntegerIfSet(values, "number", number);
        ContentValuesUtil.putIntegerIfSet(values, "type", type);
        ContentValuesUtil.putBytesIfSet(values, "data", data);
        ContentValuesUtil.putLongIfSet(values, "serial_number", serialNumber);
        ContentValuesUtil.putLongIfSet(values, "system_code", systemCode);
        ContentValuesUtil.putLongIfSet(values, "access_start", accessStart);
        ContentValuesUtil.putLongIfSet(values, "access_end", accessEnd);
        ContentValuesUtil.putStringIfSet(values, "device_name", deviceName);
        ContentValuesUtil.putStringIfSet(values, "device_desc", deviceDesc);
        ContentValuesUtil.putStringIfSet(values, "access_category", accessCategory);
        ContentValuesUtil.putStringIfSet(values, "access_category_desc", accessCategoryDesc);
        ContentValuesUtil.putStringIfSet(values, "owner_name", ownerName);
        ContentValuesUtil.putLongIfSet(values, "permission_id", permissionId);
        ContentValuesUtil.putStringIfSet(values, "permission_name", permissionName);
        ContentValuesUtil.putStringIfSet(values, "permission_desc", permissionDesc);
        ContentValuesUtil.putStringIfSet(values, "card_category_name", cardCategoryName);
        ContentValuesUtil.putStringIfSet(values, "card_category_desc", cardCategoryDesc);
        ContentValuesUtil.putStringIfSet(values, "set_id", setId);
        ContentValuesUtil.putDoubleIfSet(values, "latitude", latitude);
        ContentValuesUtil.putDoubleIfSet(values, "longitude", longitude);
        ContentValuesUtil.putLongIfSet(values, "owner_id", ownerId);
        ContentValuesUtil.putBooleanIfSet(values, "system_wide", systemWide);
        ContentValuesUtil.putIntegerIfSet(values, "protobuf_type", protobufType);
        ContentValuesUtil.putIntegerIfSet(values, "protobuf_auth_type", protobufAuthType);
        ContentValuesUtil.putIntegerIfSet(values, "row_id", rowId);
        ContentValuesUtil.putBooleanIfSet(values, "tethering_enabled", tetheringEnabled);
        ContentValuesUtil.putIntegerIfSet(values, "tethering_timeout", tetheringTimeout);
        ContentValuesUtil.putStringIfSet(values, "remote_programming_id", remoteProgrammingId);
        ContentValuesUtil.putStringIfSet(values, "new_system_code", newSystemCode);
        return values;
    }

    @Override
    public final String getWhereClause() {
        return "row_id = ?";
    }

    @Override
    public final String[] getWhereArgs() {
        // String.valueOf turns a null rowId into the text "null".
        String[] args = new String[1];
        args[0] = String.valueOf(rowId);
        return args;
    }

    /**
     * parseData runs first so the fields it derives from the Data bytes are in place, then the
     * descriptive fields are overwritten from JSON. Missing ids become 0 and a missing
     * IsSystemWideAccess becomes false. Because systemWide is set last, it replaces any value
     * applyAuthorization set during parseData.
     */
    @Override
    public final void populateJson(JSONObject json) {
        parseData(JsonHelper.optBase64Bytes("Data", json));
        deviceName = JsonHelper.optString("DeviceName", null, json);
        deviceDesc = JsonHelper.optString("DeviceNameDescription", null, json);
        accessCategory = JsonHelper.optString("AccessCategoryName", null, json);
        accessCategoryDesc = JsonHelper.optString("AccessCategoryDescription", null, json);
        ownerName = JsonHelper.optString("DeviceOwnerName", null, json);
        permissionId = JsonHelper.optLong(0L, "PermissionId", json);
        permissionName = JsonHelper.optString("PermissionName", null, json);
        permissionDesc = JsonHelper.optString("PermissionDescription", null, json);
        cardCategoryName = JsonHelper.optString("CardCategoryName", null, json);
        cardCategoryDesc = JsonHelper.optString("CardCategoryDescription", null, json);
        setId = JsonHelper.optString("SetID", null, json);
        latitude = JsonHelper.optDouble("GPSLatitude", json);
        longitude = JsonHelper.optDouble("GPSLongitude", json);
        ownerId = JsonHelper.optLong(0L, "OwnerID", json);
        systemWide = JsonHelper.optBoolean(json, "IsSystemWideAccess", false);
    }

    /**
     * Expects an array of objects and collects the Base64 value of every key matching "Data"
     * ignoring case, skipping other values. The list is cleared first, and any exception is
     * swallowed after SafeLog.lockForErrorLog, leaving blocks decoded before the failure in place.
     */
    public final void readDataBlocks(JsonReader reader) {
        ArrayList list;
        list = dataBlocks;
        try {
            list.clear();
            reader.beginArray();
            while (reader.hasNext()) {
                // Each array element must be an object; a bare value makes beginObject throw,
                // which ends the whole read through the catch.
                reader.beginObject();
                while (reader.hasNext()) {
                    if ("Data".equalsIgnoreCase(reader.nextName())) {
                        String s = reader.nextString();
                        if (s != null) {
                            // Flag 2 is Base64.NO_WRAP.
                            byte[] decoded = Base64.decode(s, 2);
                            if (decoded != null) {
                                list.add(decoded);
                            }
                        }
                    } else {
                        reader.skipValue();
                    }
                }
                reader.endObject();
            }
            reader.endArray();
        } catch (Exception ex) {
            SafeLog.lockForErrorLog();
        }
    }

    /**
     * A null credential changes nothing. The device field is widened to an unsigned 32-bit value,
     * so an int of -1 becomes 4294967295. A SystemWide authorization stores it as systemCode and
     * any other type as serialNumber, while the other field keeps its old value. Expiration times
     * are converted with CredentialParser.toMillis with no zone offset removed, unlike case 2 of
     * parseData.
     */
    public final void applyAuthorization(NextGenCredential$KeyAuthorizationCredential credential) {
        NextGenCredential$AuthorizationType authType;
        NextGenCredential$DeviceDateTime startTime;
        NextGenCredential$DeviceDateTime endTime;
        if (credential == null)
            return;
        authType = credential.getAuthType();
        if (authType != null) {
            protobufAuthType = Integer.valueOf(authType.getNumber());
            long l = 0xffffffffL & (long)credential.getDeviceSystemCodeOrSerialNumber();
            if (authType != NextGenCredential$AuthorizationType.SystemWide) {
                serialNumber = Long.valueOf(l);
                systemWide = Boolean.FALSE;
            } else {
                systemCode = Long.valueOf(l);
                systemWide = Boolean.TRUE;
            }
        }
        // Start and end are set independently, so a credential with only an end time leaves
        // accessStart at its previous value.
        startTime = credential.getExpirationStartTime();
        endTime = credential.getExpirationEndTime();
        if (startTime != null)
            accessStart = Long.valueOf(CredentialParser.toMillis(startTime));
        if (endTime != null)
            accessEnd = Long.valueOf(CredentialParser.toMillis(endTime));
    }

    // Legacy cookie times are counted in 15-minute steps from 2000-01-01.
    public final void parseData(byte[] bytes) {
        // Legacy decoding happens only when protobufType is null; a null byte array then leaves
        // every field as it was.
        if (!hasProtobufType()) {
            if (bytes != null) {
                int cookieNumber = ByteUtils2.readUInt16(bytes, 1, 0);
                // The type byte is read unsigned, so 0x34 gives 52 and a negative byte gives 128
                // to 255; it chooses every branch below.
                int cookieType = bytes[2] & 0xff;
                number = cookieNumber;
                type = cookieType;
                int serialType = bytes[2] & 0xff;
                // Only types 0, 6, 17, 48 and 52 carry a serial number, read as an unsigned 32-bit
                // value at offset 4; other types get null.
                serialNumber = serialType != 0 && serialType != 6 && serialType != 17 && serialType != 48 && serialType != 52
                        ? null : Long.valueOf(ByteUtils2.readUInt32(4, bytes));
                int systemType = bytes[2] & 0xff;
                // Type 0 reads the system code at offset 8, types 5, 49 and 51 read it at offset
                // 4, and all other types store 0 rather than null.
                systemCode = systemType != 0
                        ? (systemType != 5 && systemType != 49 && systemType != 51 ? 0L : ByteUtils2.readUInt32(4, bytes))
                        : ByteUtils2.readUInt32(8, bytes);
                // The array itself is kept, not a copy. The access window is reset so that only
                // types 52, 1, 48 and 51 get new times below, and any other type ends with both
                // null.
                data = bytes;
                accessStart = null;
                accessEnd = null;
                long epoch = DateUtils.toUtcMillis(2000, 1, 1, 0, 0);
                // Type 52 has a variable layout: byte 9 is a signed offset subtracted in 15-minute
                // steps, byte 10 is a flag byte, and optional sections follow. The offset must
                // therefore advance through each present section before the next one is read.
                if (cookieType == 52) {
                    FrameState framestate = new FrameState();
                    DateUtils.defaultTimestamp();
                    byte reserved = bytes[8];
                    framestate.width = bytes[9];
                    byte flags = bytes[10];
                    framestate.height = flags & 0xff;
                    // The low three flag bits give a count of 0 to 7 bytes to step over before the
                    // time fields.
                    int extraLength = 7 & flags;
                    int offset = 11;
                    if (extraLength > 0) {
                        System.arraycopy(bytes, 11, new byte[extraLength], 0, extraLength);
                        offset = 11 + extraLength;
                    }
                    // Flag value 8 marks a 3-byte start time; the 3-byte end time follows in every
                    // case.
                    framestate.ready = ByteUtils2.hasFlag(framestate.height, 8);
                    if (framestate.ready) {
                        framestate.offset = ByteUtils2.read3Bytes(bytes, offset);
                        offset += 3;
                    }
                    framestate.length = ByteUtils2.read3Bytes(bytes, offset);
                    offset += 3;
                    // Flag values 16 and 32 mark fixed-size sections sized by the FrameState
                    // arrays, the second followed by one extra byte.
                    if (ByteUtils2.hasFlag(framestate.height, 16)) {
                        byte[] header = framestate.header;
                        System.arraycopy(bytes, offset, header, 0, header.length);
                        offset += header.length;
                    }
                    if (ByteUtils2.hasFlag(framestate.height, 32)) {
                        byte[] payload = framestate.payload;
                        System.arraycopy(bytes, offset, payload, 0, payload.length);
                        int next = offset + payload.length;
                        byte trailer = bytes[next];
                        offset = next + 1;
                    }
                    // Flag value 64 marks a tail section: marker 'A' steps over up to 18 bytes,
                    // stopping at a zero byte, and marker 'D' copies the remaining bytes except
                    // the last 4.
                    if (ByteUtils2.hasFlag(framestate.height, 64)) {
                        char marker = (char) (bytes[offset] & 0xff);
                        if (marker != 'A') {
                            if (marker == 'D') {
                                int remaining = bytes.length - offset - 4;
                                System.arraycopy(bytes, offset, new byte[remaining], 0, remaining);
                            }
                        } else if (offset >= 0) {
                            int end = offset + 18;
                            int length = bytes.length;
                            for (; offset < length && offset < end && bytes[offset] != 0; offset++) {}
                        }
                    }
                    // Example: a zone byte of 4 gives 3,600,000 ms, and an end value of 96 gives
                    // epoch plus 86,400,000 ms minus that hour, i.e. 23 hours after the epoch; a
                    // negative zone byte adds time instead.
                    long zoneOffset = framestate.width * 900000L;
                    if (framestate.ready) {
                        accessStart = framestate.offset * 900000L + epoch - zoneOffset;
                    }
                    accessEnd = framestate.length * 900000L + epoch - zoneOffset;
                    return;
                }
                if (cookieType == 1) {
                    // Type 1 uses fixed offsets: a signed zone byte at 25, a 3-byte start at 26
                    // and a 3-byte end at 29, so a start of 4 with zone 0 gives epoch plus
                    // 3,600,000 ms.
                    long zoneOffset = bytes[25] * 900000L;
                    int start = ByteUtils2.read3Bytes(bytes, 26);
                    int end = ByteUtils2.read3Bytes(bytes, 29);
                    accessStart = start * 900000L + epoch - zoneOffset;
                    accessEnd = end * 900000L + epoch - zoneOffset;
                    return;
                }
                if (cookieType == 48 || cookieType == 51) {
                    // Types 48 and 51 read start and end at offsets 9 and 12 and subtract no zone
                    // offset.
                    int start = ByteUtils2.read3Bytes(bytes, 9);
                    int end = ByteUtils2.read3Bytes(bytes, 12);
                    accessStart = start * 900000L + epoch;
                    accessEnd = end * 900000L + epoch;
                    return;
                }
            }
        } else {
            // Bytes are used only when no data is stored yet, so stored data wins over a later
            // JSON Data value.
            if (data == null) {
                data = bytes;
            }
            Integer protoType = protobufType;
            // Types outside 1, 2 and 4 to 7 fall to default and change nothing. A parse failure is
            // swallowed after SafeLog.lockForErrorLog, keeping any fields set before it.
            if (protoType != null && data != null) {
                try {
                    switch (protoType.intValue()) {
                        case 1: {
                            NextGenCredential$KeyIdentityCredential credential = NextGenCredential$KeyIdentityCredential.parseFrom(data);
                            if (credential != null) {
                                // Both values are masked to unsigned 32-bit, so a negative int
                                // maps to 2^32 plus that value.
                                serialNumber = Long.valueOf(0xffffffffL & (long)credential.getSerialNumber());
                                systemCode = Long.valueOf(0xffffffffL & (long)credential.getSystemCode());
                            }
                            break;
                        }
                        case 2: {
                            NextGenCredential$KeyConfigurationCredential credential = NextGenCredential$KeyConfigurationCredential.parseFrom(data);
                            if (credential != null) {
                                // The offset field is scaled by 15 minutes, so a value of 4 yields
                                // 3,600,000 ms, which is subtracted from each time that is
                                // present.
                                long l = credential.getTimezoneOffsetInMinutesFromGMT() * 15 * 60000L;
                                if (credential.hasExpirationStartTime())
                                    accessStart = Long.valueOf(CredentialParser.toMillis(credential.getExpirationStartTime()) - l);
                                if (credential.hasExpirationEndTime())
                                    accessEnd = Long.valueOf(CredentialParser.toMillis(credential.getExpirationEndTime()) - l);
                            }
                            break;
                        }
                        case 4:
                            // Types 4 and 5 share applyAuthorization, type 5 after unwrapping the
                            // signed envelope.
                            applyAuthorization(NextGenCredential$KeyAuthorizationCredential.parseFrom(data));
                            break;
                        case 5: {
                            NextGenCredential$KeyAuthorizationCredentialWithSignature signed = NextGenCredential$KeyAuthorizationCredentialWithSignature.parseFrom(data);
                            if (signed != null)
                                applyAuthorization(signed.getCredential());
                            break;
                        }
                        case 6: {
                            // Types 6 and 7 set only serialNumber, leaving systemCode and the
                            // access window untouched.
                            NextGenCredential$KeyEnvironmentPublicKeyUpdateCredential credential = NextGenCredential$KeyEnvironmentPublicKeyUpdateCredential.parseFrom(data);
                            if (credential != null)
                                serialNumber = Long.valueOf(0xffffffffL & (long)credential.getSerialNumber());
                            break;
                        }
                        case 7: {
                            NextGenCredential$KeyEnvironmentPublicKeyUpdateCredentialWithSignature signed = NextGenCredential$KeyEnvironmentPublicKeyUpdateCredentialWithSignature.parseFrom(data);
                            if (signed != null) {
                                NextGenCredential$KeyEnvironmentPublicKeyUpdateCredential credential = signed.getCredential();
                                if (credential != null)
                                    serialNumber = Long.valueOf(0xffffffffL & (long)credential.getSerialNumber());
                            }
                            break;
                        }
                        default:
                            break;
                    }
                } catch (Exception ex) {
                    SafeLog.lockForErrorLog();
                }
            }
        }
    }

    /**
     * True only for legacy types 48, 49 and 51 whose encoded number equals i or j; type 17, though
     * accepted by getEncodedNumber, never matches here.
     */
    public final boolean matchesType(int i, int j) {
        boolean flag = false;
        int cookieType = ByteUtils2.readUnsignedByte(2, data);
        if (cookieType == 48 || cookieType == 49 || cookieType == 51) {
            int encodedNumber = getEncodedNumber();
            if (encodedNumber == i || encodedNumber == j) {
                flag = true;
            }
        }
        return flag;
    }

    /**
     * Shallow copy: the data array and all field objects are shared, metaData gets its own map
     * with the same entries, and dataBlocks stays empty in the copy.
     */
    @Override
    public final CookieRecord clone() {
        CookieRecord cookierecord = new CookieRecord();
        cookierecord.number = number;
        cookierecord.type = type;
        cookierecord.data = data;
        cookierecord.serialNumber = serialNumber;
        cookierecord.systemCode = systemCode;
        cookierecord.accessStart = accessStart;
        cookierecord.accessEnd = accessEnd;
        cookierecord.deviceName = deviceName;
        cookierecord.deviceDesc = deviceDesc;
        cookierecord.accessCategory = accessCategory;
        cookierecord.accessCategoryDesc = accessCategoryDesc;
        cookierecord.ownerName = ownerName;
        cookierecord.permissionId = permissionId;
        cookierecord.permissionName = permissionName;
        cookierecord.permissionDesc = permissionDesc;
        cookierecord.cardCategoryName = cardCategoryName;
        cookierecord.cardCategoryDesc = cardCategoryDesc;
        cookierecord.setId = setId;
        cookierecord.latitude = latitude;
        cookierecord.longitude = longitude;
        cookierecord.ownerId = ownerId;
        cookierecord.systemWide = systemWide;
        cookierecord.protobufType = protobufType;
        cookierecord.protobufAuthType = protobufAuthType;
        cookierecord.rowId = rowId;
        cookierecord.tetheringEnabled = tetheringEnabled;
        cookierecord.tetheringTimeout = tetheringTimeout;
        cookierecord.remoteProgrammingId = remoteProgrammingId;
        cookierecord.newSystemCode = newSystemCode;
        cookierecord.metaData.putAll(metaData);
        return cookierecord;
    }

    /**
     * rowId and dataBlocks are left as they are, so a cleared record still targets the same row
     * through getWhereArgs.
     */
    public final void clearFields() {
        number = null;
        type = null;
        data = null;
        serialNumber = null;
        systemCode = null;
        accessStart = null;
        accessEnd = null;
        deviceName = null;
        deviceDesc = null;
        accessCategory = null;
        accessCategoryDesc = null;
        ownerName = null;
        permissionId = null;
        permissionName = null;
        permissionDesc = null;
        cardCategoryName = null;
        cardCategoryDesc = null;
        setId = null;
        latitude = null;
        longitude = null;
        protobufType = null;
        protobufAuthType = null;
        ownerId = null;
        systemWide = null;
        tetheringEnabled = null;
        tetheringTimeout = null;
        metaData.clear();
        remoteProgrammingId = null;
        newSystemCode = null;
    }

    /**
     * Returns 0 unless the type byte at index 2 is 17, 48, 49 or 51.
     */
    public final int getEncodedNumber() {
        byte[] bytes = data;
        int cookieType = ByteUtils2.readUnsignedByte(2, bytes);
        if (cookieType != 17 && cookieType != 51 && cookieType != 48 && cookieType != 49) {
            return 0;
        }
        return ByteUtils2.readUInt16(bytes, 1, 31);
    }

    /**
     * Row id, number and serial print in decimal, type and encoded number in hex, and the system
     * code as upper-case hex passed through HexUtils2.padLeft with width 4. Any exception falls
     * back to Object.toString.
     */
    @Override
    public final String toString() {
        try {
            String rowIdText = rowId != null ? rowId.toString() : "null";
            String numberText = number != null ? number.toString() : "null";
            String serialText = serialNumber != null ? serialNumber.toString() : "null";
            String typeText = type != null ? Integer.toHexString(type.intValue()) : "null";
            String systemText = systemCode != null
                    ? HexUtils2.padLeft(4, Long.toHexString(systemCode.longValue())).toUpperCase() : "null";
            StringBuilder sb = new StringBuilder();
            sb.append("rowId=");
            sb.append(rowIdText);
            sb.append(", num=");
            sb.append(numberText);
            sb.append(", type=");
            sb.append(typeText);
            sb.append(", serial=");
            sb.append(serialText);
            sb.append(", sys=");
            sb.append(systemText);
            sb.append(", encNumber=");
            sb.append(Integer.toHexString(getEncodedNumber()));
            sb.append(", data=");
            sb.append(HexUtils2.toHexString(data));
            return sb.toString();
        } catch (Exception ex) {
            return super.toString();
        }
    }

    /**
     * Chooses between the legacy and protobuf branches of parseData.
     */
    public final boolean hasProtobufType() {
        return protobufType != null;
    }
}
