package com.obvavan.mobile.redesign.settings

import com.obvavan.mobile.datamodule.data.cache.EncryptedSharedPrefManager
import kotlinx.coroutines.flow.MutableStateFlow

class ThemeManager(
    private val preferences: EncryptedSharedPrefManager
) {
    /**
     * Read once at construction; later preference writes don't update this flow.
     */
    private val darkMode = MutableStateFlow(preferences.getBoolean("DARK_MODE_ENABLED"))
    val darkModeFlow = darkMode
}
