/*
 * Holds the sign-in and dark-mode flags plus a texts map with star-projected types.
 */
package com.obvavan.mobile.redesign.settings

data class SettingsUiModel(
    val isUserSignedIn: Boolean,
    val isDarkModeEnabled: Boolean,
    val texts: HashMap<*, *>
)
