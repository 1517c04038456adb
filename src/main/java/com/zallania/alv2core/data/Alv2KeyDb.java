/*
 * SQLiteOpenHelper for alv2_key_db.db at schema version 16. A fresh database goes through
 * onUpgrade with oldVersion 0, which creates alv2_key with its room columns and then, because 0 is
 * below 14 and below 16, also creates the aes_key and key_encryption_key tables. Upgrades run in
 * order: before 12 the rooms move from the room2 table into five columns, before 14 aes_key is
 * added, and before 16 key_encryption_key is created and every existing key's blocks are encrypted
 * in place. newVersion is never read.
 */
package com.zallania.alv2core.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Iterator;

public class Alv2KeyDb extends SQLiteOpenHelper {
    private static final int DATABASE_VERSION = 16;
    private static final String DATABASE_NAME = "alv2_key_db.db";

    public Alv2KeyDb(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        // Version 0 marks a fresh schema, and each later branch keyed on oldVersion then runs as
        // well.
        this.onUpgrade(db, 0, 1);
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The create statement already includes room2_1 to room2_5, so the room2 migration only
        // runs for databases created before version 12.
        if (oldVersion == 0) {
            db.execSQL("create table alv2_key (" +
                    "_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                    "basic BLOB," +
                    "ext1  BLOB," +
                    "ext2  BLOB," +
                    "free  BLOB," +
                    "pos   BLOB," +
                    "room INTEGER," +
                    "room2_1 INTEGER," +
                    "room2_2 INTEGER," +
                    "room2_3 INTEGER," +
                    "room2_4 INTEGER," +
                    "room2_5 INTEGER," +
                    "ci INTEGER," +
                    "co INTEGER," +
                    "tz INTEGER," +
                    "key_name TEXT," +
                    "created INTEGER" +
                    ")");
        } else {
            if (oldVersion < 12) {
                // add room columns (up to five rooms per key)
                db.execSQL("alter table alv2_key add column room2_1 INTEGER default 0");
                db.execSQL("alter table alv2_key add column room2_2 INTEGER default 0");
                db.execSQL("alter table alv2_key add column room2_3 INTEGER default 0");
                db.execSQL("alter table alv2_key add column room2_4 INTEGER default 0");
                db.execSQL("alter table alv2_key add column room2_5 INTEGER default 0");
                // copy rooms from room2 table into the new columns
                Cursor keyCursor = db.query("alv2_key", new String[]{"_id"},
                        null, null, null, null, null);
                // For each key, up to five room2 rows are copied in query order. Extra rows are
                // read but ignored, and missing slots stay 0. Example: three room2 rows fill
                // room2_1 to room2_3 and leave room2_4 and room2_5 at 0.
                while (keyCursor.moveToNext()) {
                    long keyId = keyCursor.getLong(keyCursor.getColumnIndex("_id"));
                    int roomCount = 0;
                    long[] rooms = new long[5];
                    Cursor roomCursor = db.query("room2", new String[]{"alv2_key_id", "room"},
                            "alv2_Key_id=?",
                            new String[]{String.valueOf(keyId)},
                            null, null, null);
                    while (roomCursor.moveToNext()) {
                        if (roomCount < 5) {
                            rooms[roomCount] = roomCursor.getLong(roomCursor.getColumnIndex("room"));
                            roomCount += 1;
                        }
                    }
                    // Values are bound as strings; SQLite's INTEGER column affinity stores numeric
                    // text as integers.
                    db.execSQL("update alv2_key set room2_1=?, room2_2=?, room2_3=?, room2_4=?, room2_5=? where _id=?",
                            new String[]{String.valueOf(rooms[0]),
                                    String.valueOf(rooms[1]),
                                    String.valueOf(rooms[2]),
                                    String.valueOf(rooms[3]),
                                    String.valueOf(rooms[4]),
                                    String.valueOf(keyId)});
                    roomCursor.close();
                }
                keyCursor.close();
                // Dropped only after every key has been copied, and the room data exists only in
                // the new columns afterward.
                db.execSQL("drop table room2");
            }
        }
        // Also runs for fresh databases, since oldVersion 0 is below 14.
        if (oldVersion < 14) {
            db.execSQL("create table aes_key (_id INTEGER PRIMARY KEY AUTOINCREMENT,mac TEXT,key BLOB,co INTEGER,created INTEGER)");
            // Index on mac, the column AesKey queries and updates by.
            db.execSQL("create index mac_index on aes_key (mac)");
        }
        // encrypt existing key data if necessary
        if (oldVersion < 16) {
            // The table is created before the encryption loop, because encrypt calls
            // KeyEncryptionKey.loadOrCreate on this same database.
            db.execSQL("create table key_encryption_key (_id INTEGER PRIMARY KEY AUTOINCREMENT,key BLOB,initialVector BLOB)");
            // read all keys
            ArrayList keys = new ArrayList();

            // All rows are read into memory and the cursor is closed before any update, so no
            // update runs while the query cursor is open.
            Cursor cursor = db.query("alv2_key", null, null, null, null, null, null);
            while (cursor.moveToNext()) {
                Alv2Key key = new Alv2Key(cursor);
                if (key.roomNumber == 0) {
                    try {
                        long pos0 = Long.parseLong(new String(key.posData, 1, 6).trim(), 10);
                        int pos1 = Integer.parseInt(new String(key.posData, 7, 3).trim(), 10);
                    } catch (Exception ex) {
                    }
                }
                keys.add(key);
            }
            cursor.close();
            // encrypt + update
            Iterator iterator = keys.iterator();
            while (iterator.hasNext()) {
                Alv2Key key = (Alv2Key) iterator.next();
                // encrypt leaves rows with null or empty basic data unchanged, but they are still
                // written back. The update sets only the five blob columns and matches the row by
                // _id.
                key.encrypt(db);
                ContentValues values = new ContentValues();
                values.put("basic", key.basicData);
                values.put("ext1", key.ext1Data);
                values.put("ext2", key.ext2Data);
                values.put("free", key.freeData);
                values.put("pos", key.posData);
                db.update("alv2_key", values, "_id=?", new String[]{String.valueOf(key.rowId)});
            }
        }
    }
}
