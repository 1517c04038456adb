/*
 * Package-private subclass that builds an Alv2Key from the current cursor row through
 * Alv2Key(Cursor).
 */
package com.zallania.alv2core.ble;

import android.database.Cursor;

import com.zallania.alv2core.data.Alv2Key;

class CursorAlv2Key extends Alv2Key {
    public CursorAlv2Key(Cursor cursor) {
        super(cursor);
    }
}
