/*
 * Opens SQLite databases through the Android helper. Its create and upgrade callbacks are empty,
 * so opening builds no schema and a version change runs no migration. Four static slots hold
 * helper instances shared across the process.
 */
package com.telmerex.mobile.sdk.database2;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class SqliteHelper
extends SQLiteOpenHelper {
    public static SqliteHelper primary;
    public static SqliteHelper secondary;
    public static SqliteHelper tertiary;
    public static SqliteHelper quaternary;

    public SqliteHelper(Context context, String name, SQLiteDatabase.CursorFactory cursorFactory, int version) {
        super(context, name, cursorFactory, version);
    }

    @Override
    public final void onCreate(SQLiteDatabase database) {
    }

    @Override
    public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
    }
}
