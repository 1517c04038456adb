/*
 * Routes the settings screen's UI events to the fragment: toggles set one preference kind on or
 * off, save submits preferences for the fragment's propertyOwnedId, and dismiss navigates up.
 */
package com.obvavan.mobile.features.residence.notificationSettings

import com.obvavan.mobile.core.presentation.navigation.ArchitectureComponentsNavigation

class ResidenceNotificationSettingsCallbackImpl(
    private val fragment: ResidenceNotificationSettingsFragment
) : NotificationSettingsCallback {
    override fun onToggleChanged(isChecked: Boolean, kind: Int) {
        fragment.viewModel.setPreferenceEnabled(kind, isChecked)
    }

    override fun onSaveClick() {
        fragment.viewModel.updateNotificationPreference(fragment.args.propertyOwnedId, false)
    }

    override fun onCloseClick() {
    }

    /**
     * Casts the injected Navigation to ArchitectureComponentsNavigation, so any other
     * implementation throws ClassCastException here.
     */
    override fun onDismiss() {
        (fragment.navigationLazy.value as ArchitectureComponentsNavigation).navigateUp(fragment.requireView())
    }
}
