/*
 * Returns the 16-byte key and 16-byte initial vector kept in row _id 1 of key_encryption_key. When
 * that row is absent or its key blob is null or empty, it generates a fresh random pair and
 * inserts it. The returned object is tmp, whether it was filled from the cursor or by generation.
 */
package com.zallania.alv2core.data;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

public class KeyEncryptionKey {
    public byte[] key;
    public byte[] initialVector;

    public static KeyEncryptionKey loadOrCreate(SQLiteDatabase db) {
        KeyEncryptionKey kek = new KeyEncryptionKey();
        KeyEncryptionKey tmp = null;

        // load
        Cursor cursor = db.query(
                "key_encryption_key",
                null,
                "_id=?",
                new String[] { "1" },
                null,
                null,
                null
        );

        // Only the first matching row is read; tmp stays null when no row has _id 1.
        if (cursor.moveToNext()) {
            if (tmp == null) {
                tmp = new KeyEncryptionKey();
            }
            cursor.getLong(cursor.getColumnIndex("_id"));
            tmp.key = cursor.getBlob(cursor.getColumnIndex("key"));
            tmp.initialVector = cursor.getBlob(cursor.getColumnIndex("initialVector"));
        }
        cursor.close();

        if ((tmp == null) || (tmp.key == null) || (tmp.key.length == 0)) {
            // create

            if (tmp == null) {
                tmp = new KeyEncryptionKey();
            }

            SecureRandom sr;
            try {
                // getInstanceStrong can throw when no strong algorithm is available, so the
                // default SecureRandom is used instead.
                sr = SecureRandom.getInstanceStrong();
            } catch (NoSuchAlgorithmException e) {
                sr = new SecureRandom();
            }

            byte[] randomBytes = new byte[16];
            sr.nextBytes(randomBytes);
            tmp.key = randomBytes;

            try {
                sr = SecureRandom.getInstanceStrong();
            } catch (NoSuchAlgorithmException e) {
                sr = new SecureRandom();
            }
            randomBytes = new byte[16];
            sr.nextBytes(randomBytes);
            tmp.initialVector = randomBytes;

            // kek only carries the new values into the insert; the method returns tmp, not kek.
            kek.key = tmp.key;
            kek.initialVector = tmp.initialVector;

            ContentValues values = new ContentValues();
            values.put("key", kek.key);
            values.put("initialVector", kek.initialVector);
            db.insert("key_encryption_key", null, values);
        }

        return tmp;
    }
}
