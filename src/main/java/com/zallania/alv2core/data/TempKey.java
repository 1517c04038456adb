/*
 * Loads the temporary key once from the hex string under temp.temp_key in alv2_core.dat and keeps
 * it in the static instance for later calls.
 */
package com.zallania.alv2core.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.zallania.alv2core.ble.BleConnectionService;
import com.zallania.alv2core.ble.Utility;

import java.util.Date;

public class TempKey {

    public byte[] tempKey;

    public static TempKey instance;
    public static TempKey getInstance(BleConnectionService bleConnectionService) {

        if (instance == null) {
            instance = new TempKey();

            SharedPreferences prefs = bleConnectionService.getSharedPreferences("alv2_core.dat", Context.MODE_PRIVATE);
            // A missing entry passes an empty string to hexToBytes.
            instance.tempKey = Utility.hexToBytes(prefs.getString("temp.temp_key", ""));
            new Date();
        }
        return instance;
    }
}
