/*
 * Supplies the composition local for Settings and three preset Settings values.
 */
package com.obvavan.mobile.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Being static, changing the provided value recomposes the whole subtree; unprovided reads get a
 * light Settings.
 */
val settingsLocal: ProvidableCompositionLocal<Settings> =
    staticCompositionLocalOf { Settings(isDarkTheme = false) }

val lightSettings: Settings =
    Settings(isDarkTheme = false)

val lightSettingsAlt: Settings =
    Settings(isDarkTheme = false)

val darkSettings: Settings =
    Settings(isDarkTheme = true)
