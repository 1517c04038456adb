/*
 * Forwards user actions from the notification settings screen to the hosting fragment. Toggles and
 * saves go to its view model, dismissal navigates up from its view, and closing clears the view
 * model's property code.
 */
package com.obvavan.mobile.features.profile.residenceNotificationSettings

import com.obvavan.mobile.features.residence.notificationSettings.NotificationSettingsCallback

class ProfileResidenceNotificationSettingsCallback(
    private val fragment: ProfileResidenceNotificationSettingsFragment,
) : NotificationSettingsCallback {

    override fun onToggleChanged(
        newState: Boolean,
        dataType: Int
    ) {
        // The view model takes the data type first and the new state second, which is the reverse
        // of the callback's parameter order.
        fragment.viewModel.setPreferenceEnabled(dataType, newState)
    }

    override fun onSaveClick() {
        with(fragment) {
            viewModel.updateNotificationPreference(
                ownedPropertyId = navArgs.propertyOwnedId,
                fromNotifications = true
            )
        }
    }

    override fun onDismiss() {
        fragment.navigation.navigateUp(fragment.requireView())
    }

    override fun onCloseClick() {
        fragment.viewModel.propertyCodeState.value = ""
    }
}
