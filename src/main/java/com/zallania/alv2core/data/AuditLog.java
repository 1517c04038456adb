/*
 * Unpacks one 8-byte bit-packed log record into a timestamp and status fields, then writes those
 * fields as one row of the audit_log table that LogDb creates.
 */
package com.zallania.alv2core.data;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import java.util.Calendar;
import java.util.Date;

public class AuditLog {
    public Date date;
    public int roomType;    // ユーザ入力室タイプ
    public byte battery;    // 送信側デバイス電池状態
    public int ngCount;
    public boolean deadStatus;  // ご臨終ステータス
    public long room;       // ユーザ入力部屋番号
    public boolean error;   // 送受信エラー

    /**
     * If dat is not exactly 8 bytes, every field keeps its default and date stays null.
     */
    public AuditLog(byte[] dat) {
        if (dat.length == 8) {
            byte byte0 = dat[0];
            byte byte1 = dat[1];
            byte byte2 = dat[2];
            byte byte3 = dat[3];
            byte byte4 = dat[4];
            byte byte5 = dat[5];
            byte byte6 = dat[6];
            byte byte7 = dat[7];

            // Year is the top 7 bits of byte0 plus 2000. Month spans byte0's low bit and byte1's
            // top 3 bits, and is made 0-based for Calendar. Example: byte0 0x30 and byte1 0x6F
            // give year 24+2000=2024, month 3-1=2 (March) and day 15.
            int year = ((byte0 & 0xff) >>> 1) + 2000;
            int month = (((byte0 & 1) << 3) | ((byte1 & 0xff) >>> 5)) - 1;
            int day = byte1 & 0x1f;
            int hour = (byte2 & 0xff) >>> 3;
            // Minute is 6 bits: the low 3 bits of byte2 sit above the top 3 bits of byte3.
            int minute = ((byte2 & 7) << 3) | ((byte3 & 0xff) >>> 5);
            Calendar cal = Calendar.getInstance();
            // Fields are cleared first, so seconds and milliseconds are zero.
            cal.clear();
            cal.set(year, month, day, hour, minute);
            date = cal.getTime();

            battery = (byte) ((byte3 & 0x18) >>> 3);
            ngCount = (byte3 & 6) >>> 1;
            deadStatus = (byte3 & 1) == 1;
            roomType = byte4 & 0xff;
            // Room is a 20-bit number: byte5 and byte6 fill bits 19 to 4, and the high nibble of
            // byte7 fills bits 3 to 0.
            room = (((byte5 & 0xff) << 12) | ((byte6 & 0xff) << 4)) | ((byte7 & 0xff) >>> 4);
            error = (byte7 & 1) == 1;
        }
    }

    public final void insert(SQLiteDatabase db) {
        ContentValues values = new ContentValues();
        // The date is stored as epoch milliseconds, and the booleans are stored as 1 or 0.
        values.put("date", date.getTime());
        values.put("room_type", roomType);
        values.put("battery", battery);
        values.put("ng_count", ngCount);
        values.put("dead_status", deadStatus ? 1 : 0);
        values.put("room", room);
        values.put("error", error ? 1 : 0);

        db.insert("audit_log", null, values);
    }
}
