/*
 * Maps rows of the aes_key table, which Alv2KeyDb creates, to objects looked up by a mac string.
 * findByMac reads the first matching row into a new object or returns null. insert and update
 * write all four stored columns; update matches on mac, so it rewrites every row that shares that
 * mac.
 */
package com.zallania.alv2core.data;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.Date;

public class AesKey {
    public String mac;
    public byte[] keyBytes;

    public Date checkOutTime;
    public Date createdTime;

    public static AesKey findByMac(SQLiteDatabase db, String mac) {
        Cursor cursor = db.query("aes_key", null, "mac=?", new String[]{mac}, null, null, null);

        AesKey self = null;

        // Only the first matching row is read, and the cursor is closed whether or not a row was
        // found.
        if (cursor.moveToNext()) {
            self = new AesKey();
            cursor.getLong(cursor.getColumnIndex("_id"));
            self.mac = cursor.getString(cursor.getColumnIndex("mac"));
            self.keyBytes = cursor.getBlob(cursor.getColumnIndex("key"));
            // Dates are stored as epoch milliseconds in the co and created columns.
            self.checkOutTime = new Date(cursor.getLong(cursor.getColumnIndex(
                    "co")));
            self.createdTime = new Date(cursor.getLong(cursor.getColumnIndex("created")));
        }
        cursor.close();

        return self;
    }

    public final void insert(SQLiteDatabase db) {
        ContentValues values = new ContentValues();
        values.put("mac", this.mac);
        values.put("key", this.keyBytes);
        // checkOutTime and createdTime must be non-null, or getTime throws NullPointerException
        // before anything is written.
        values.put("co", this.checkOutTime.getTime());
        values.put("created", this.createdTime.getTime());

        db.insert("aes_key", null, values);
    }

    public final void update(SQLiteDatabase db) {
        ContentValues values = new ContentValues();
        values.put("mac", this.mac);
        values.put("key", this.keyBytes);
        values.put("co", this.checkOutTime.getTime());
        values.put("created", this.createdTime.getTime());

        String whereClause = "mac=?";
        String[] whereArgs = {this.mac};

        db.update("aes_key", values, whereClause, whereArgs);
    }
}
