/*
 * Wraps one private SharedPreferences file, named by the general_preferences string resource, with
 * typed read and write helpers. Each write helper opens a fresh editor and calls apply, so one
 * call writes one key and is persisted asynchronously. getEditor instead returns an editor the
 * caller must apply itself, which lets several puts be batched.
 */
package com.obvavan.core.utilities.cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.obvavan.mobileapp.R;

public abstract class FSSharedPreCache {
    public static String getString2(Context context, String key, String defaultValue) {
        SharedPreferences prefs = getPreferences(context);
        return prefs.getString(key, defaultValue);
    }

    /**
     * Returns false when the key is absent; get lets the caller choose the default.
     */
    public static boolean getBoolean2(Context context, String key) {
        SharedPreferences prefs = getPreferences(context);
        return prefs.getBoolean(key, false);
    }

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(context.getString(R.string.general_preferences), Context.MODE_PRIVATE);
    }

    /**
     * Nothing is saved until the caller calls apply or commit on the returned editor.
     */
    public static SharedPreferences.Editor getEditor(Context context) {
        return getPreferences(context).edit();
    }

    public static void putString(Context context, String key, String value) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.putString(key, value);
        editor.apply();
    }

    public static void putBoolean(Context context, String key, boolean value) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.putBoolean(key, value);
        editor.apply();
    }

    public static boolean get(Context context, String key, boolean defaultValue) {
        return getPreferences(context).getBoolean(key, defaultValue);
    }

    /**
     * Delegates to putBoolean, so both names write the same boolean entry.
     */
    public static void put(Context context, String key, boolean value) {
        putBoolean(context, key, value);
    }

    public static void put(Context context, String key, int value) {
        getEditor(context).putInt(key, value).apply();
    }

    /**
     * Deleting a key makes later reads fall back to their default values.
     */
    public static void remove(Context context, String key) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.remove(key);
        editor.apply();
    }
}
