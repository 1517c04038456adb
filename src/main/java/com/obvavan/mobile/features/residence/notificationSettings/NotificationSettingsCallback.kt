package com.obvavan.mobile.features.residence.notificationSettings

/**
 * Host receives settings UI events; onToggleChanged reports the toggle id and new state.
 */
interface NotificationSettingsCallback {
    fun onSaveClick()
    fun onCloseClick()
    fun onDismiss()
    fun onToggleChanged(id: Int, isOn: Boolean)
}
