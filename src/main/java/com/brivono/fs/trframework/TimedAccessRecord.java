/*
 * Stores one time slot for a device row, with a start value, an end value and an enable flag per
 * weekday, in the dk_timed_access table. getColumnTypeMap is the single ordered schema from which
 * getColumnNames and getColumnTypes are both built. toContentValues and readFromCursor list the
 * same columns by hand, and updates address a row by its id.
 */
package com.brivono.fs.trframework;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.LinkedHashMap;

class TimedAccessRecord implements DatabaseEntity, JsonConvertible {
    /**
     * Autoincrement primary key and the only key in getWhereClause.
     */
    public Long id;
    /**
     * Stored in the device_row_id column as an INTEGER(8).
     */
    public Long deviceRowId;
    public Integer timeSlot;
    public Integer startTime;
    public Integer endTime;
    /**
     * The seven weekday flags each map to an INTEGER(4) column through the boolean helpers.
     */
    public Boolean sundayEnabled;
    public Boolean mondayEnabled;
    public Boolean tuesdayEnabled;
    public Boolean wednesdayEnabled;
    public Boolean thursdayEnabled;
    public Boolean fridayEnabled;
    public Boolean saturdayEnabled;

    /**
     * A LinkedHashMap keeps insertion order, so the name and type arrays derived from it stay
     * aligned, and a new map is built on each call, so callers may alter it. Adding a column here
     * also requires edits in toContentValues and readFromCursor.
     */
    public static LinkedHashMap getColumnTypeMap() {
        LinkedHashMap colMap = new LinkedHashMap();
        colMap.put("id", "INTEGER PRIMARY KEY AUTOINCREMENT");
        colMap.put("device_row_id", "INTEGER(8)");
        colMap.put("time_slot", "INTEGER(4)");
        colMap.put("start_time", "INTEGER(4)");
        colMap.put("end_time", "INTEGER(4)");
        colMap.put("sunday_enabled", "INTEGER(4)");
        colMap.put("monday_enabled", "INTEGER(4)");
        colMap.put("tuesday_enabled", "INTEGER(4)");
        colMap.put("wednesday_enabled", "INTEGER(4)");
        colMap.put("thursday_enabled", "INTEGER(4)");
        colMap.put("friday_enabled", "INTEGER(4)");
        colMap.put("saturday_enabled", "INTEGER(4)");
        return colMap;
    }

    @Override
    public final String[] getColumnTypes() {
        // Rebuilds the map each time, so types come out in the same order as getColumnNames.
        return SqlUtils.columnTypes(getColumnTypeMap());
    }

    @Override
    public final String[] getColumnNames() {
        return SqlUtils.columnNames(getColumnTypeMap());
    }

    @Override
    public final String getTableName() {
        return "dk_timed_access";
    }

    /**
     * No unique column set is declared; rows are told apart by id.
     */
    @Override
    public final String getUniqueColumns() {
        return null;
    }

    /**
     * id is written too, so a record that already has an id carries it into the values.
     */
    @Override
    public final ContentValues toContentValues() {
        ContentValues values = new ContentValues();
        ContentValuesUtil.putLongIfSet(values, "id", this.id);
        ContentValuesUtil.putLongIfSet(values, "device_row_id", this.deviceRowId);
        ContentValuesUtil.putIntegerIfSet(values, "time_slot", this.timeSlot);
        ContentValuesUtil.putIntegerIfSet(values, "start_time", this.startTime);
        ContentValuesUtil.putIntegerIfSet(values, "end_time", this.endTime);
        ContentValuesUtil.putBooleanIfSet(values, "sunday_enabled", this.sundayEnabled);
        ContentValuesUtil.putBooleanIfSet(values, "monday_enabled", this.mondayEnabled);
        ContentValuesUtil.putBooleanIfSet(values, "tuesday_enabled", this.tuesdayEnabled);
        ContentValuesUtil.putBooleanIfSet(values, "wednesday_enabled", this.wednesdayEnabled);
        ContentValuesUtil.putBooleanIfSet(values, "thursday_enabled", this.thursdayEnabled);
        ContentValuesUtil.putBooleanIfSet(values, "friday_enabled", this.fridayEnabled);
        ContentValuesUtil.putBooleanIfSet(values, "saturday_enabled", this.saturdayEnabled);
        return values;
    }

    @Override
    public final String getWhereClause() {
        return "id = ?";
    }

    @Override
    public final String[] getWhereArgs() {
        // String.valueOf turns a null id into the text "null".
        String[] args = new String[1];
        args[0] = String.valueOf(this.id);
        return args;
    }

    /**
     * Values are looked up by column name, so cursor column order does not matter; time_slot,
     * start_time and end_time pass null as the fallback.
     */
    @Override
    public final void readFromCursor(Cursor cursor) {
        this.id = CursorValues.getLong(cursor, "id");
        this.deviceRowId = CursorValues.getLong(cursor, "device_row_id");
        this.timeSlot = CursorValues.getInteger(cursor, "time_slot", null);
        this.startTime = CursorValues.getInteger(cursor, "start_time", null);
        this.endTime = CursorValues.getInteger(cursor, "end_time", null);
        this.sundayEnabled = CursorValues.getBoolean(cursor, "sunday_enabled");
        this.mondayEnabled = CursorValues.getBoolean(cursor, "monday_enabled");
        this.tuesdayEnabled = CursorValues.getBoolean(cursor, "tuesday_enabled");
        this.wednesdayEnabled = CursorValues.getBoolean(cursor, "wednesday_enabled");
        this.thursdayEnabled = CursorValues.getBoolean(cursor, "thursday_enabled");
        this.fridayEnabled = CursorValues.getBoolean(cursor, "friday_enabled");
        this.saturdayEnabled = CursorValues.getBoolean(cursor, "saturday_enabled");
    }

    public TimedAccessRecord() { super(); }
}
