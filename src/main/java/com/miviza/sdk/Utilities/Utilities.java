package com.miviza.sdk.Utilities;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The SDK's stored values (key, key status, lock parameters), kept in the SDK's own preferences.
 */
public final class Utilities {

    private static final Utilities INSTANCE = new Utilities();
    private static final String PREFERENCES = "openkey_sdk";

    private Utilities() {
    }

    public static Utilities getInstance() {
        return INSTANCE;
    }

    private SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public String getValue(String key, String defaultValue, Context context) {
        return preferences(context).getString(key, defaultValue);
    }

    public int getValue(String key, int defaultValue, Context context) {
        return preferences(context).getInt(key, defaultValue);
    }

    public void saveValue(String key, String value, Context context) {
        preferences(context).edit().putString(key, value).apply();
    }

    public void saveValue(String key, int value, Context context) {
        preferences(context).edit().putInt(key, value).apply();
    }
}
