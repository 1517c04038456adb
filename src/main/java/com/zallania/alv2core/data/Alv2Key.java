/*
 * One stored key: five byte blocks plus a room number, up to five extra rooms, check-in and
 * check-out dates, a time zone and a name. Objects come from two fixed-size byte arrays, from an
 * alv2_key cursor row, or empty. loadAll reads and decrypts every row, and insert checks block
 * sizes, encrypts the blocks in place and writes a new row. encrypt and decrypt pass all five
 * blocks through Utility.aesCrypt with the key and initialVector from
 * KeyEncryptionKey.loadOrCreate, so the blocks hold ciphertext after encrypt and plaintext after
 * decrypt.
 */
package com.zallania.alv2core.data;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.zallania.alv2core.ble.Utility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Date;

public class Alv2Key {
    public long rowId;

    public byte[] basicData;
    public byte[] ext1Data;
    public byte[] ext2Data;
    public byte[] freeData;
    public byte[] posData;

    /**
     * Signed value read from four bytes or from a long column; 0 is the case the posData parsing
     * checks for.
     */
    public long roomNumber;
    /**
     * Raw list of Long values. The cursor constructor keeps only non-zero rooms, while the byte
     * constructor keeps all five.
     */
    public ArrayList rooms;

    public Date checkIn;
    public Date checkOut;
    /**
     * Signed 16-bit value when parsed from bytes.
     */
    public int timeZone;
    public String keyName;

    /**
     * Each array is parsed only at its exact size, 220 or 120 bytes; a null or any other length
     * leaves those fields at their defaults.
     */
    public Alv2Key(byte[] data, byte[] privateNode) {

        // basic data
        if (data != null && data.length == 220) {
            // Slices 28 + 48 + 48 + 96 = 220 bytes in order, so the buffer is used up exactly.
            ByteBuffer bb = ByteBuffer.wrap(data);
            this.basicData = new byte[28];
            bb.get(this.basicData);
            this.ext1Data = new byte[48];
            bb.get(this.ext1Data);
            this.ext2Data = new byte[48];
            bb.get(this.ext2Data);
            this.freeData = new byte[96];
            bb.get(this.freeData);
        }

        // private node
        if (privateNode != null && privateNode.length == 120) {
            // Layout: 48 bytes of posData, one room int, five room ints, two longs, a short and 30
            // name bytes, so 48 + 4 + 20 + 8 + 8 + 2 + 30 = 120. ByteBuffer reads big-endian.
            ByteBuffer bb = ByteBuffer.wrap(privateNode);
            this.posData = new byte[48];
            bb.get(this.posData);
            // getInt is signed, so bytes FF FF FF FF give -1, not 4294967295.
            this.roomNumber = bb.getInt();
            this.rooms = new ArrayList();
            this.rooms.add(Long.valueOf(bb.getInt()));
            this.rooms.add(Long.valueOf(bb.getInt()));
            this.rooms.add(Long.valueOf(bb.getInt()));
            this.rooms.add(Long.valueOf(bb.getInt()));
            this.rooms.add(Long.valueOf(bb.getInt()));
            // Both dates are taken as epoch milliseconds.
            this.checkIn = new Date(bb.getLong());
            this.checkOut = new Date(bb.getLong());
            this.timeZone = bb.getShort();
            byte[] keyNameBytes = new byte[30];
            bb.get(keyNameBytes);
            // name ends at the first zero byte, else uses all 30 bytes
            int char1 = 30;
            for (int i = 0; i < 30; i++) {
                if (keyNameBytes[i] == 0) {
                    char1 = i;
                    break;
                }
            }
            // Decoded with the platform default charset. Example: bytes 'A', 'B', 0, ... give
            // "AB".
            this.keyName = new String(keyNameBytes, 0, char1);
            // With no room number set, digits are parsed from posData characters 1 to 6 and 7 to
            // 9. Any exception, such as a non-numeric field, is swallowed so construction still
            // succeeds.
            if (this.roomNumber == 0) {
                try {
                    long pos0 = Long.parseLong(new String(this.posData, 1, 6).trim(), 10);
                    int pos1 = Integer.parseInt(new String(this.posData, 7, 3).trim(), 10);
                } catch (Exception ex) {
                }
            }
        }
    }


    public Alv2Key() {
    }

    public abstract static class RoomType {
        /**
         * Buckets a type code: below 0 gives -1, 0 and 1 stay, 2 to 10 give 2, 11 to 99 give 11,
         * 100 to 199 give 100, 250 and 255 stay, and everything else (200 to 249, 251 to 254,
         * above 255) gives -1. Example: 57 gives 11.
         */
        public static int normalize(int t) {
            if (t < 0) {
                return -1;
            } else if (t == 0) {
                return 0;
            } else if (t == 1) {
                return 1;
            } else if (t <= 10) {
                return 2;
            } else if (t <= 99) {
                return 11;
            } else if (t <= 199) {
                return 100;
            } else if (t == 250) {
                return 250;
            } else if (t == 255) {
                return 255;
            }
            return -1;
        }
    }

    /**
     * Blocks are read as stored, so for rows written by insert or by the version-16 upgrade they
     * hold ciphertext until decrypt is called.
     */
    public Alv2Key(Cursor cursor) {
        this.rowId = cursor.getLong(cursor.getColumnIndex("_id"));

        this.basicData = cursor.getBlob(cursor.getColumnIndex("basic"));
        this.ext1Data = cursor.getBlob(cursor.getColumnIndex("ext1"));
        this.ext2Data = cursor.getBlob(cursor.getColumnIndex("ext2"));
        this.freeData = cursor.getBlob(cursor.getColumnIndex("free"));
        this.posData = cursor.getBlob(cursor.getColumnIndex("pos"));
        this.roomNumber = cursor.getLong(cursor.getColumnIndex("room"));
        this.checkIn = new Date(cursor.getLong(cursor.getColumnIndex("ci")));
        this.checkOut = new Date(cursor.getLong(cursor.getColumnIndex("co")));
        this.timeZone = cursor.getInt(cursor.getColumnIndex("tz"));
        this.keyName = cursor.getString(cursor.getColumnIndex("key_name"));

        this.rooms = new ArrayList();
        // Room columns holding 0 are skipped, so the list can have fewer than five entries. insert
        // writes 0 for missing slots, so a short list reloads as the same short list.
        long room = cursor.getLong(cursor.getColumnIndex("room2_1"));
        if (room != 0) {
            this.rooms.add(room);
        }
        room = cursor.getLong(cursor.getColumnIndex("room2_2"));
        if (room != 0) {
            this.rooms.add(room);
        }
        room = cursor.getLong(cursor.getColumnIndex("room2_3"));
        if (room != 0) {
            this.rooms.add(room);
        }
        room = cursor.getLong(cursor.getColumnIndex("room2_4"));
        if (room != 0) {
            this.rooms.add(room);
        }
        room = cursor.getLong(cursor.getColumnIndex("room2_5"));
        if (room != 0) {
            this.rooms.add(room);
        }

        // Same posData parse as in the byte constructor; a null posData also ends in the catch.
        if (this.roomNumber == 0) {
            try {
                long pos0 = Long.parseLong(new String(this.posData, 1, 6).trim(), 10);
                int pos1 = Integer.parseInt(new String(this.posData, 7, 3).trim(), 10);
            } catch (Exception ex) {
            }
        }
    }

    /**
     * Returns one decrypted Alv2Key for each alv2_key row.
     */
    public static ArrayList loadAll(SQLiteDatabase db) {
        ArrayList keys = new ArrayList();

        // Called once before rows are read; decrypt calls it again for each row.
        KeyEncryptionKey.loadOrCreate(db);

        Cursor cursor = db.query("alv2_key", null, null, null, null, null, null);
        while (cursor.moveToNext()) {
            Alv2Key key = new Alv2Key(cursor);
            key.decrypt(db);

            // Repeats the posData check after decryption, still swallowing failures.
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

        return keys;
    }

    /**
     * All five blocks are skipped when basicData is null or empty. Each block is replaced by
     * aesCrypt's result, which is an empty array when that block is null, empty or fails to
     * decrypt, so one bad block does not stop the others. All five use the same key and IV.
     */
    public final void decrypt(SQLiteDatabase db) {
        if (this.basicData != null && this.basicData.length >= 1) {
            KeyEncryptionKey keyEncryptionKey = KeyEncryptionKey.loadOrCreate(db);

            this.basicData = Utility.aesCrypt(Utility.CipherMode.Decrypt, keyEncryptionKey.key,
                    keyEncryptionKey.initialVector, this.basicData);
            this.ext1Data = Utility.aesCrypt(Utility.CipherMode.Decrypt, keyEncryptionKey.key,
                    keyEncryptionKey.initialVector, this.ext1Data);
            this.ext2Data = Utility.aesCrypt(Utility.CipherMode.Decrypt, keyEncryptionKey.key,
                    keyEncryptionKey.initialVector, this.ext2Data);
            this.freeData = Utility.aesCrypt(Utility.CipherMode.Decrypt, keyEncryptionKey.key,
                    keyEncryptionKey.initialVector, this.freeData);
            this.posData = Utility.aesCrypt(Utility.CipherMode.Decrypt, keyEncryptionKey.key,
                    keyEncryptionKey.initialVector, this.posData);
        }
    }

    /**
     * Replaces the blocks with ciphertext in place. PKCS7 padding grows each one to the next
     * 16-byte multiple: 28 bytes become 32, 48 become 64 and 96 become 112. Nothing records
     * whether the blocks are already encrypted, so each call encrypts the current contents again.
     */
    public final void encrypt(SQLiteDatabase db) {
        if (this.basicData != null && this.basicData.length >= 1) {
            KeyEncryptionKey keyEncryptionKey = KeyEncryptionKey.loadOrCreate(db);

            this.basicData = Utility.aesCrypt(Utility.CipherMode.Encrypt, keyEncryptionKey.key,
                    keyEncryptionKey.initialVector, this.basicData);
            this.ext1Data = Utility.aesCrypt(Utility.CipherMode.Encrypt, keyEncryptionKey.key,
                    keyEncryptionKey.initialVector, this.ext1Data);
            this.ext2Data = Utility.aesCrypt(Utility.CipherMode.Encrypt, keyEncryptionKey.key,
                    keyEncryptionKey.initialVector, this.ext2Data);
            this.freeData = Utility.aesCrypt(Utility.CipherMode.Encrypt, keyEncryptionKey.key,
                    keyEncryptionKey.initialVector, this.freeData);
            this.posData = Utility.aesCrypt(Utility.CipherMode.Encrypt, keyEncryptionKey.key,
                    keyEncryptionKey.initialVector, this.posData);
        }
    }

    /**
     * Returns -1 without writing when a block has the wrong size or ten keys already exist;
     * otherwise returns db.insert's row id and stores it in rowId. The required sizes 28, 48, 48,
     * 96 and 48 are plaintext sizes, so the blocks must be decrypted when this runs.
     */
    public final long insert(SQLiteDatabase db) {
        // verify data before insert
        if (this.basicData == null || this.basicData.length != 28) {
            return -1;
        } else if (this.ext1Data == null || this.ext1Data.length != 48) {
            return -1;
        } else if (this.ext2Data == null || this.ext2Data.length != 48) {
            return -1;
        } else if (this.freeData == null || this.freeData.length != 96) {
            return -1;
        } else if (this.posData == null || this.posData.length != 48) {
            return -1;
        }

        // max. 10 keys
        ArrayList keys = Alv2Key.loadAll(db);
        // loadAll decrypts every stored row only to count them; with 10 rows already stored the
        // insert is rejected.
        if (keys.size() >= 10) {
            return -1;
        }

        // Encrypts this object's own fields, so after insert the caller's object holds ciphertext,
        // not the data it passed in.
        this.encrypt(db);

        ContentValues values = new ContentValues();
        values.put("basic", this.basicData);
        values.put("ext1", this.ext1Data);
        values.put("ext2", this.ext2Data);
        values.put("free", this.freeData);
        values.put("pos", this.posData);
        values.put("room", this.roomNumber);
        // When rooms is null the room2 columns are left out of the row; entries past the fifth are
        // never stored.
        if (this.rooms != null) {
            values.put("room2_1", this.rooms.size() > 0 ? (Long) this.rooms.get(0) : 0);
            values.put("room2_2", this.rooms.size() > 1 ? (Long) this.rooms.get(1) : 0);
            values.put("room2_3", this.rooms.size() > 2 ? (Long) this.rooms.get(2) : 0);
            values.put("room2_4", this.rooms.size() > 3 ? (Long) this.rooms.get(3) : 0);
            values.put("room2_5", this.rooms.size() > 4 ? (Long) this.rooms.get(4) : 0);
        }
        // A null date is stored as 0.
        values.put("ci", this.checkIn == null ? 0 : this.checkIn.getTime());
        values.put("co", this.checkOut == null ? 0 : this.checkOut.getTime());
        values.put("tz", this.timeZone);
        values.put("key_name", this.keyName);

        long newRowId = db.insert("alv2_key", null, values);

        this.rowId = newRowId;

        return newRowId;
    }
}
