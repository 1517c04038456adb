/*
 * Maps a remote programming cookie, keyed by its number, to a database row and fills it from JSON.
 * readFromCursor and toContentValues use the same five column names that getColumnNames lists, and
 * getWhereClause with getWhereArgs select the row whose number column matches. populateJson fills
 * the same fields from JSON keys that have different names.
 */
package com.brivono.fs.trframework;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.Locale;

import org.json.JSONObject;

class RemoteProgrammingCookie implements DatabaseEntity, JsonConvertible {
    public Long deviceSerialNumber;
    public Long number;
    public Long ownerId;
    public byte[] data;
    public Long updatedSystemCode;

    public RemoteProgrammingCookie() {
    }

    @Override
    public final void readFromCursor(Cursor cur) {
        this.number = CursorValues.getLong(cur, "number");
        this.deviceSerialNumber = CursorValues.getLong(cur, "device_serial_number");
        this.data = CursorValues.getBlob(cur, "data");
        this.ownerId = CursorValues.getLong(cur, "owner_id");
        this.updatedSystemCode = CursorValues.getLong(cur, "updated_system_code");
    }

    @Override
    public final String[] getWhereArgs() {
        // The single argument binds to the one placeholder in getWhereClause.
        return new String[]{String.valueOf(this.number)};
    }

    @Override
    public final String[] getColumnTypes() {
        // Positionally paired with getColumnNames, so both arrays must be reordered together.
        return new String[]{"INTEGER(8)", "INTEGER(8)", "BLOB", "INTEGER(8)", "INTEGER(8)"};
    }

    @Override
    public final String getTableName() {
        return "tr_remote_programming_cookie";
    }

    @Override
    public final String getUniqueColumns() {
        return "number";
    }

    @Override
    public final ContentValues toContentValues() {
        ContentValues values = new ContentValues();
        ContentValuesUtil.putValue(values, "number", this.number);
        ContentValuesUtil.putValue(values, "device_serial_number", this.deviceSerialNumber);
        ContentValuesUtil.putValue(values, "data", this.data);
        ContentValuesUtil.putValue(values, "owner_id", this.ownerId);
        ContentValuesUtil.putValue(values, "updated_system_code", this.updatedSystemCode);
        return values;
    }

    @Override
    public final String getWhereClause() {
        return "number = ?";
    }

    @Override
    public final String[] getColumnNames() {
        return new String[]{"number", "device_serial_number", "data", "owner_id", "updated_system_code"};
    }

    @Override
    public final void populateJson(JSONObject json) {
        this.number = JsonUtils.optLong(0L, "CookieNum", json);
        this.deviceSerialNumber = JsonUtils.optLong(0L, "DeviceSerialNumber", json);
        this.data = JsonUtils.optBase64Bytes("Data", json);
        this.ownerId = JsonUtils.optLong(0L, "Owner_ID", json);
        this.updatedSystemCode = Long.valueOf(Long.parseLong(JsonUtils.optString("NewSystemCode", null, json), 16));
    }

    @Override
    public final String toString() {
        // Prints the number and hex data, falling back to Object's default string if formatting
        // throws.
        try {
            return String.format(Locale.US, "number: %s, data: %s", new Object[]{this.number, HexUtils2.toHexString(this.data)});
        } catch (Exception e) {
            return super.toString();
        }
    }
}
