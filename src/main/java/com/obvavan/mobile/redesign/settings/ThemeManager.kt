package com.obvavan.mobile.redesign.settings

import com.obvavan.mobile.datamodule.data.cache.EncryptedSharedPrefManager
import kotlinx.coroutines.flow.MutableStateFlow

class ThemeManager(
    private val preferences: EncryptedSharedPrefManager
) {
    /**
     * Read once at construction; switchDarkMode writes the preference and the flow together.
     */
    private val darkMode = MutableStateFlow(preferences.getBoolean("DARK_MODE_ENABLED"))
    val darkModeFlow = darkMode

    fun switchDarkMode(enabled: Boolean) {
        preferences.put("DARK_MODE_ENABLED", enabled)
        darkMode.value = enabled
    }
}
