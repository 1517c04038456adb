/*
 * Holds the last recorded NG event. It is loaded once from the ng.dat preferences on the first
 * getInstance call and shared through the static instance after that.
 */
package com.zallania.alv2core.data;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Date;

public class NgInfo {

    public static NgInfo instance;

    public int error;           // ログ取込エラーフラグ
    public int roomType;    // ユーザ入力室タイプ
    public int spNo;          // NG発生SP番号
    public int battery;  // 送信側デバイス電池状態
    public Date date;           // NG発生日時
    public long room;       // ユーザ入力部屋番号

    public static NgInfo getInstance(Context context) {
        // Later preference changes are not seen, because the fields are read only while instance
        // is null.
        if (instance == null) {
            instance = new NgInfo();

            SharedPreferences prefs = context.getSharedPreferences("ng.dat", Context.MODE_PRIVATE);
            instance.error = prefs.getInt("ng.error", 0);
            instance.roomType = prefs.getInt("ng.room_type", 0);
            instance.spNo = prefs.getInt("ng.sp_no", 0);
            // Missing keys default to battery 1, room -1 and a date at the epoch (time 0).
            instance.battery = prefs.getInt("ng.battery", 1);
            instance.date = new Date(prefs.getLong("ng.date", 0));
            instance.room = prefs.getLong("ng.room", -1);
        }
        return instance;
    }
}
