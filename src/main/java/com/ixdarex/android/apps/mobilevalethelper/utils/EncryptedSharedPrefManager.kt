package com.ixdarex.android.apps.mobilevalethelper.utils

import android.content.Context
import android.content.SharedPreferences

import androidx.security.crypto.MasterKey

/**
 * Wraps the encrypted "iris_preferences" file. Any entries still in the plain "MY_SHARED_PREF"
 * file are moved into it on construction.
 */
class EncryptedSharedPrefManager(context: Context) {

    private val masterKey: MasterKey
    private val encryptedSharedPreferences: SharedPreferences
    private val oldSharedPref: SharedPreferences
    private val editor: SharedPreferences.Editor

    init {
        masterKey = MasterKey.Builder(context, MasterKey.DEFAULT_MASTER_KEY_ALIAS).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build()
        encryptedSharedPreferences = androidx.security.crypto.EncryptedSharedPreferences.create(
            context, "iris_preferences", masterKey,
            androidx.security.crypto.EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            androidx.security.crypto.EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
        oldSharedPref = context.getSharedPreferences("MY_SHARED_PREF", Context.MODE_PRIVATE)
        // One editor is shared by every write. Each put or clear applies it straight away, so
        // writes are asynchronous and never batched.
        editor = encryptedSharedPreferences.edit()

        // This must stay last, because migrate() writes through editor and so needs it assigned.
        considerMigration()

    }

    fun put(key: String?, data: String?): String? {
        editor.putString(key, data)
        editor.apply()
        return key
    }

    fun put(key: String?, data: Boolean?): String? {
        // A null Boolean is stored as false, not removed.
        editor.putBoolean(key, data ?: false)
        editor.apply()
        return key
    }

    fun put(key: String?, data: Int): String? {
        editor.putInt(key, data)
        editor.apply()
        return key
    }

    fun put(key: String, set: Set<String?>): String {
        editor.putStringSet(key, set)
        editor.apply()
        return key
    }

    private fun considerMigration() {
        // First check if there is something to migrate in old SharedPreferences
        if (oldSharedPref.all.isEmpty()) return
        migrate()
    }

    /**
     * Each old entry goes through the extension put(key, Any?), which keeps only Int, String,
     * Boolean and string-set values. The old file is then cleared, so a later construction finds
     * it empty and skips migration.
     */
    private fun migrate() {
        for ((key, value) in oldSharedPref.all) {
            put(key, value)
        }
        val ed = oldSharedPref.edit()
        ed.clear()
        ed.apply()
    }

    fun clear(key: String) {
        editor.remove(key)
        editor.apply()
    }

    /**
     * This removes every key in the encrypted file. The old plain file is left as it is.
     */
    fun clearUp() {
        editor.clear()
        editor.apply()
    }

    /**
     * get data; if no data is found it returns the default value
     * @param key name of key used while inserting
     * @param defValue default value to return incase no value found for given key
     * @return boolean saved data for given key or a default value
     */
    fun getBoolean(key: String?, defValue: Boolean = false): Boolean {
        return encryptedSharedPreferences.getBoolean(key, defValue)
    }

    /**
     * get data; if no data is found it returns the default value
     * @param key name of key used while saving
     * @param defValue default value to return incase no value found for given key
     * @return int, saved data for given key or a default value
     */
    fun getInt(key: String?, defValue: Int = -1): Int {
        return encryptedSharedPreferences.getInt(key, defValue)
    }

    /**
     * get data; if no data is found it returns the default value
     * @param key name of key used while saving
     * @param defValue default value to return incase no value found for given key
     * @return String, saved data for given key or a default value
     */
    fun getString(key: String?, defValue: String = ""): String {
        // A null from the store becomes "", even when defValue is something else.
        return encryptedSharedPreferences.getString(key, defValue) ?: ""
    }

    /**
     * get data; if no data is found it returns an empty set
     * @param key name of key used while saving
     * @return String set, saved data for given key or an empty set
     */
    fun getStringSet(key: String): Set<String?> {
        return encryptedSharedPreferences.getStringSet(key, emptySet()) ?: emptySet()
    }
}
