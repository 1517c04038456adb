/*
 * Maps one key/value metadata entry of a cookie onto the tr_cookie_meta_data table. getColumnNames
 * and getColumnTypes return arrays aligned by index, toContentValues builds the row from the three
 * fields, and readFromCursor refills them. A row is identified by cookie number plus key, the same
 * pair named as the unique columns.
 */
package com.brivono.fs.trframework;

import android.content.ContentValues;
import android.database.Cursor;

final class CookieMetaDataRecord implements DatabaseEntity {
    public Integer cookieNumber;
    public String metaKey;
    public String metaValue;

    @Override
    public final String[] getColumnTypes() {
        // Index i here gives the type of column i in getColumnNames, so both arrays must change
        // together.
        String[] types = new String[3];
        types[0] = "INTEGER(4)";
        types[1] = "TEXT";
        types[2] = "TEXT";
        return types;
    }

    @Override
    public final String[] getColumnNames() {
        String[] names = new String[3];
        names[0] = "cookie_number";
        names[1] = "key";
        names[2] = "value";
        return names;
    }

    @Override
    public final String getTableName() {
        return "tr_cookie_meta_data";
    }

    @Override
    public final String getUniqueColumns() {
        return "cookie_number, key";
    }

    @Override
    public final String getWhereClause() {
        return "cookie_number = ? AND key = ?";
    }

    @Override
    public final String[] getWhereArgs() {
        // String.valueOf turns an unset cookieNumber into the text "null"; the two args follow the
        // order of the two placeholders in getWhereClause.
        String[] args = new String[2];
        args[0] = String.valueOf(cookieNumber);
        args[1] = metaKey;
        return args;
    }

    @Override
    public final ContentValues toContentValues() {
        ContentValues contentvalues = new ContentValues();
        ContentValuesUtil.putIntegerIfSet(contentvalues, "cookie_number", cookieNumber);
        ContentValuesUtil.putStringIfSet(contentvalues, "key", metaKey);
        ContentValuesUtil.putStringIfSet(contentvalues, "value", metaValue);
        return contentvalues;
    }

    @Override
    public final void readFromCursor(Cursor cursor) {
        cookieNumber = CursorValues.getInteger(cursor, "cookie_number", null);
        metaKey = CursorValues.getString(cursor, "key");
        metaValue = CursorValues.getString(cursor, "value");
    }

    public CookieMetaDataRecord() { super(); }
}
