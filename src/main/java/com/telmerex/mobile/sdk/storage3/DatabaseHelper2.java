/*
 * Extends SQLiteOpenHelper with empty, final onCreate and onUpgrade, so opening the database
 * builds or migrates no tables. Two public static fields can each hold a shared helper.
 */
package com.telmerex.mobile.sdk.storage3;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper2
        extends SQLiteOpenHelper
{
    public static DatabaseHelper2 fallbackInstance;

    public static DatabaseHelper2 instance;

    public DatabaseHelper2(Context context, String name, SQLiteDatabase.CursorFactory factory, int version)
    {
        super(context, name, factory, version);
    }

    public final void onCreate(SQLiteDatabase database) {}

    public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {}
}
