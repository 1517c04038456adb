/*
 * Holds app-wide static state: a context, an app token, a session token kept in a reused
 * StringBuilder, and typed preference getters and setters that go through a lazily built
 * EncryptedSharedPrefManager. appContext must be set before any preference call; until then, saves
 * are dropped and reads return "", 0 or false.
 */
package com.ixdarex.android.apps.mobilevalethelper

import android.content.Context

import com.ixdarex.android.apps.mobilevalethelper.utils.EncryptedSharedPrefManager

open class BaseManager {

    companion object {
        @JvmField
        var appContext: Context? = null
        private var sharedPreferences: EncryptedSharedPrefManager? = null

        @JvmField
        var encryptedAppToken: StringBuilder = StringBuilder("")

        private var encryptedSessionToken: StringBuilder = StringBuilder("")

        @JvmStatic
        fun getToken(): String? {
            // After setToken(null) clears the builder, this returns null rather than an empty
            // string.
            return if (encryptedSessionToken.isNullOrEmpty()) null else encryptedSessionToken.toString()
        }

        @JvmStatic
        fun setToken(token: String?) {
            // Clearing first makes a new token replace the old one instead of being appended to
            // it.
            encryptedSessionToken.setLength(0)
            token?.let {
                encryptedSessionToken.append(it)
            }
        }

        @JvmStatic
        fun saveStringPreferences(key: String?, value: String?) {
            getSharedPreferences()?.put(key, value)
        }

        @JvmStatic
        fun getStringPreferences(key: String?): String {
            return getSharedPreferences()?.getString(key, "") ?: ""
        }

        @JvmStatic
        fun saveIntPreferences(key: String?, value: Int) {
            getSharedPreferences()?.put(key, value)
        }

        @JvmStatic
        fun getIntPreferences(key: String?): Int {
            return getSharedPreferences()?.getInt(key, 0) ?: 0
        }

        @JvmStatic
        fun saveBooleanPreferences(key: String?, value: Boolean) {
            getSharedPreferences()?.put(key, value)
        }

        @JvmStatic
        fun getBooleanPreferences(key: String?): Boolean {
            return getSharedPreferences()?.getBoolean(key, false) ?: false
        }

        private fun getSharedPreferences(): EncryptedSharedPrefManager? {
            // The manager is built once, on the first call made while a context is set; later
            // changes to appContext do not rebuild it.
            if (sharedPreferences == null) {
                if (appContext != null) {
                    sharedPreferences = EncryptedSharedPrefManager(appContext!!)
                }
            }
            return sharedPreferences
        }
    }

}
