/*
 * Reads typed values from an Android Cursor by column name, turning a missing column or SQL NULL
 * into null or a caller-supplied default instead of an exception. The direct getters look the
 * column up with getColumnIndex, which yields -1 for an unknown name, and read only when the index
 * is non-negative and the value is not NULL. The OrFalse and OrZero variants wrap the nullable
 * getters to give primitives.
 */
package com.brivono.fs.trframework;

import android.database.Cursor;

/**
 * Methods to get type-safe data from cursor returned from a query.
 */
abstract class CursorValues
{
    public static Boolean getBoolean(Cursor cursor, String fieldName)
    {
        // fieldName must be non-null, since toString is called on it. Only a stored 1 maps to
        // true; 0, 2 or -1 all give false.
        int columnIndex = cursor.getColumnIndex(fieldName.toString());
        if (columnIndex >= 0 && !cursor.isNull(columnIndex)) {
            int value = cursor.getInt(columnIndex);
            return value == 1;
        }
        return null;
    }

    public static boolean getBooleanOrFalse(Cursor cursor, String fieldName) {
        Boolean value = getBoolean(cursor, fieldName);
        // A missing column and a NULL both collapse into false, so callers cannot tell them apart
        // from a stored 0.
        return value != null ? value : false;
    }

    /**
     * returns an integer value from a cursor
     * @param fieldName The name of the field to return
     * @return The value of the integer, or defaultValue if the column is missing or null.
     */
    public static Integer getInteger(Cursor cursor, String fieldName, Integer defaultValue)
    {
        int columnIndex = cursor.getColumnIndex(fieldName.toString());
        if(columnIndex >= 0 && !cursor.isNull(columnIndex)) {
            return cursor.getInt(columnIndex);
        }
        return defaultValue;
    }

    public static Long getLong(Cursor cursor, String fieldName)
    {
        int columnIndex = cursor.getColumnIndex(fieldName.toString());
        if(columnIndex >= 0 && !cursor.isNull(columnIndex)) {
            return cursor.getLong(columnIndex);
        }
        return null;
    }

    public static long getLongOrZero(Cursor cursor, String fieldName) {
        Long value = getLong(cursor, fieldName);
        return value != null ? value : 0;
    }

    public static Double getDouble(Cursor cursor, String fieldName)
    {
        int columnIndex = cursor.getColumnIndex(fieldName.toString());
        if(columnIndex >= 0 && !cursor.isNull(columnIndex)) {
            return cursor.getDouble(columnIndex);
        }
        return null;
    }

    public static String getString(Cursor cursor, String fieldName)
    {
        int columnIndex = cursor.getColumnIndex(fieldName.toString());
        if(columnIndex >= 0 && !cursor.isNull(columnIndex)) {
            return cursor.getString(columnIndex);
        }
        return null;
    }

    public static Byte getBeaconPower(Cursor cursor)
    {
        int columnIndex = cursor.getColumnIndex("ibeacon_power");
        // The column name is fixed rather than passed in. The short is narrowed to a byte, keeping
        // only its low 8 bits, so a stored 200 comes back as -56.
        Short value = columnIndex >= 0 && !cursor.isNull(columnIndex) ? cursor.getShort(columnIndex) : null;
        if(value == null)
            return null;
        return (byte)value.shortValue();
    }

    public static byte[] getBlob(Cursor cursor, String fieldName)
    {
        int columnIndex = cursor.getColumnIndex(fieldName.toString());
        if(columnIndex >= 0 && !cursor.isNull(columnIndex)) {
            return cursor.getBlob(columnIndex);
        }
        return null;
    }
}
