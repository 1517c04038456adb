/*
 * Wraps an EncryptedSharedPreferences file, named preferenceName plus "_encrypted", behind typed
 * put, get and clear methods. Keys are encrypted with AES256-SIV and values with AES256-GCM under
 * a master key. The preferences and a single editor are created at construction, and every write
 * goes through that editor and applies at once.
 */
package com.obvavan.mobile.datamodule.data.cache

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey

class EncryptedSharedPrefManager(context: Context, preferenceName: String) {

    /**
     * The alias is the same for every instance, so all managers use the same master key.
     */
    private val masterKey = MasterKey.Builder(context, "_androidx_security_master_key_")
        .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
        .build()

    private val sharedPreferences: SharedPreferences = EncryptedSharedPreferences.create(
        context,
        preferenceName + "_encrypted",
        masterKey,
        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
    )

    /**
     * One editor is reused by all writes; each put or clear calls apply, so every change is
     * committed on its own.
     */
    private val editor: SharedPreferences.Editor = sharedPreferences.edit()

    fun put(key: String, data: String) {
        editor.putString(key, data).apply()
    }

    fun put(key: String, data: Boolean) {
        editor.putBoolean(key, data).apply()
    }

    fun put(key: String, data: Int) {
        editor.putInt(key, data).apply()
    }

    fun put(key: String, set: Set<String>) {
        editor.putStringSet(key, set).apply()
    }

    fun clear(key: String) {
        editor.remove(key).apply()
    }

    /**
     * The three flags are read before editor.clear() wipes every key, then written back. For
     * example, dark mode true before the wipe is true after it, while all other keys are gone.
     * REDESIGN_FLAG reads as true when never stored, so after clearUp it is stored explicitly as
     * true.
     */
    fun clearUp() {
        val isFirstLaunch = getBoolean("shouldShowOnBoardingCardKey")
        val isDarkModeEnabled = getBoolean(EncryptedKeys.DARK_MODE_ENABLED)

        // redesign defaults to enabled when nothing is stored
        val isRedesignEnabled = getBoolean("REDESIGN_FLAG", true)

        editor.clear().apply()

        put("shouldShowOnBoardingCardKey", isFirstLaunch)
        put(EncryptedKeys.DARK_MODE_ENABLED, isDarkModeEnabled)
        put("REDESIGN_FLAG", isRedesignEnabled)
    }

    fun getBoolean(key: String, defValue: Boolean = false): Boolean {
        return sharedPreferences.getBoolean(key, defValue)
    }

    fun getInt(key: String, defValue: Int = -1): Int {
        return sharedPreferences.getInt(key, defValue)
    }

    /**
     * orEmpty turns a null result into "", so callers always get a non-null String.
     */
    fun getString(key: String, defValue: String = ""): String {
        return sharedPreferences.getString(key, defValue).orEmpty()
    }

    fun getStringSet(key: String): Set<String> {
        return sharedPreferences.getStringSet(key, emptySet()).orEmpty()
    }
}
