/*
 * Launch state passed to OnLaunchListener.onLaunchReady; only isEulaAccepted and languageCode lack
 * defaults.
 */
package com.obvavan.mobile.features.launch.domain

data class UiLaunch(
    val isGuestSignedIn: Boolean = false,
    val isEulaAccepted: Boolean,
    val isContentLoaded: Boolean = true,
    val wifiAuthenticated: Boolean = false,
    val languageCode: String,
    val inMaintenanceMode: Boolean = false
)
