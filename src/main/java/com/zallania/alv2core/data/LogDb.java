/*
 * Opens the SQLite file holding audit_log and builds that table's schema. Creation and every
 * upgrade run the same drop-and-create, so a version change discards all logged rows.
 */
package com.zallania.alv2core.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class LogDb extends SQLiteOpenHelper {

    public SQLiteDatabase database;

    public LogDb(Context context, String name, SQLiteDatabase.CursorFactory cursorFactory, int version) {
        super(context, name, cursorFactory, version);
    }

    @Override
    public final void close() {
        // Closes only the handle kept in database and nulls it, so a repeated call does nothing.
        if (database != null) {
            database.close();
            database = null;
        }
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        // Creation reuses the upgrade path, which ignores its version arguments.
        onUpgrade(db, 0, 1);
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        try {
            // The drop fails when the table does not exist yet, so that exception is swallowed.
            db.execSQL("drop table audit_log");
        } catch (Exception e) {  }

        db.execSQL(
                "create table audit_log (_id INTEGER PRIMARY KEY AUTOINCREMENT,date INTEGER,room_type INTEGER(1),battery INTEGER(1),ng_count INTEGER(1),dead_status INTEGER(1),room INTEGER,error INTEGER(1))"
        );
    }
}
