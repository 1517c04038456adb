package com.obvavan.mobile.features.residence.notificationSettings

/**
 * Host receives settings UI events; onToggleChanged reports the new state and the toggle index.
 */
interface NotificationSettingsCallback {
    fun onSaveClick()
    fun onCloseClick()
    fun onDismiss()
    fun onToggleChanged(isOn: Boolean, id: Int)
}
