package com.obvavan.mobile.redesign.bottomSheet

import android.content.Context

/**
 * Remembers, in the app's preferences, whether the complete-profile-preferences sheet was shown.
 */
class CompleteProfilePreferencesVisibilityManager(
    private val context: Context
) {
    private val prefs get() = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    var wasBottomSheetShown: Boolean
        get() = prefs.getBoolean(KEY_SHOWN, false)
        set(value) = prefs.edit().putBoolean(KEY_SHOWN, value).apply()

    /** Forgets that the sheet was shown, as on sign-out. */
    fun clearFlags() {
        prefs.edit().remove(KEY_SHOWN).apply()
    }

    companion object {
        private const val PREFS_NAME = "complete_profile_preferences"
        private const val KEY_SHOWN = "COMPLETE_PREFERENCES_BOTTOM_SHEET_SHOWN"
    }
}
