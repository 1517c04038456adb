/*
 * Carries a single Boolean telling whether the dark theme is on.
 */
package com.obvavan.mobile.theme

data class Settings(
    val isDarkTheme: Boolean
)
