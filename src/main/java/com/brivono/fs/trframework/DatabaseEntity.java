package com.brivono.fs.trframework;

import android.content.ContentValues;
import android.database.Cursor;

/**
 * All database entities must implement this interface.
 */
interface DatabaseEntity {

    /**
     * @return The unique table name.
     */
    String getTableName();

    /**
     * @return The column names.
     */
    String[] getColumnNames();

    /**
     * @return The SQL column types.
     */
    String[] getColumnTypes();

    /**
     * @return A serialized version of the object.
     */
    ContentValues toContentValues();

    /**
     * @return The unique set of column names.
     */
    String getUniqueColumns();

    /**
     * @return The where clause for unique column checks.
     */
    String getWhereClause();

    /**
     * @return The unique set of column values.
     */
    String[] getWhereArgs();

    /**
     * Reads the cursor items, and populates them into the entity;
     * @param cursor The cursor.
     */
    void readFromCursor(Cursor cursor);
}
