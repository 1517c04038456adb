/*
 * Values shown by the settings home screen, plus a fixed app version label.
 */
package com.obvavan.mobile.fragments.globalSettings

class GlobalSettingsArgs(
    val showDebugIce: Boolean,
    val loggingEnabled: Boolean,
    val mockDataEnabled: Boolean,
    val token: String,
    val preSelectedReservationState: String,
) {
    val appVersion: String = "4.11.0 275 production"
}
