/*
 * Maps one remote programming completion, made up of a device serial number, owner id, system code
 * and date, to a row in tr_remote_programming_completion and to a JSON object. The column type and
 * column name arrays are parallel by index, and readFromCursor and toContentValues use the same
 * column names, so a column change has to touch all four places. The where clause selects a row by
 * its id.
 */
package com.brivono.fs.trframework;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.Locale;

import org.json.JSONObject;

class RemoteProgrammingCompletion implements DatabaseEntity, JsonConvertible {
    public Long id;
    public Long deviceSerialNumber;
    public Long programmedOwnerId;
    public Long programmedSystemCode;
    public Long programmedDate;

    @Override
    public String[] getColumnTypes() {
        // Index i here gives the type of column i in getColumnNames; both arrays must keep five
        // entries in the same order.
        return new String[]{"INTEGER PRIMARY KEY AUTOINCREMENT", "INTEGER(8)", "INTEGER(8)", "INTEGER(8)", "INTEGER(8)"};
    }

    @Override
    public String[] getColumnNames() {
        return new String[]{"id", "device_serial_number", "programmed_owner_id", "programmed_system_code", "programmed_date"};
    }

    @Override
    public void readFromCursor(Cursor cursor) {
        this.id = CursorValues.getLong(cursor, "id");
        this.deviceSerialNumber = CursorValues.getLong(cursor, "device_serial_number");
        this.programmedOwnerId = CursorValues.getLong(cursor, "programmed_owner_id");
        this.programmedSystemCode = CursorValues.getLong(cursor, "programmed_system_code");
        this.programmedDate = CursorValues.getLong(cursor, "programmed_date");
    }

    @Override
    public ContentValues toContentValues() {
        ContentValues contentValues = new ContentValues();
        ContentValuesUtil.putValue(contentValues, "id", this.id);
        ContentValuesUtil.putValue(contentValues, "device_serial_number", this.deviceSerialNumber);
        ContentValuesUtil.putValue(contentValues, "programmed_owner_id", this.programmedOwnerId);
        ContentValuesUtil.putValue(contentValues, "programmed_system_code", this.programmedSystemCode);
        ContentValuesUtil.putValue(contentValues, "programmed_date", this.programmedDate);
        return contentValues;
    }

    @Override
    public String getTableName() {
        return "tr_remote_programming_completion";
    }

    @Override
    public String getWhereClause() {
        return "id = ?";
    }

    @Override
    public String[] getWhereArgs() {
        // With id unset, String.valueOf gives the text null as the argument, so the clause matches
        // no integer id.
        return new String[]{String.valueOf(this.id)};
    }

    @Override
    public String getUniqueColumns() {
        return null;
    }

    @Override
    public String toString() {
        try {
            Locale locale = Locale.US;
            Object[] objects = {this.deviceSerialNumber, this.programmedSystemCode};
            // %X prints the system code in uppercase hex without padding, so 255 gives FF; any
            // formatting exception falls back to Object's toString.
            return String.format(locale, "deviceSerial: %d, updatedSystemCode: %X", objects);
        }
        catch (Exception e) {
            return super.toString();
        }
    }

    @Override
    public JSONObject toJson() {
        JSONObject jSONObject = new JSONObject();
        JsonUtils.putSerializable(jSONObject, "DeviceSerialNumber", this.deviceSerialNumber);
        JsonUtils.putSerializable(jSONObject, "ProgrammedDate", DateUtils.formatTimestamp(this.programmedDate));
        JsonUtils.putSerializable(jSONObject, "ProgrammedOwner_ID", this.programmedOwnerId);
        // Here the system code is padded to eight hex digits, so 255 gives 000000FF.
        JsonUtils.putSerializable(jSONObject, "ProgrammedSystemCode", String.format(Locale.US, "%08X", this.programmedSystemCode));
        return jSONObject;
    }

    public RemoteProgrammingCompletion() {}
}
