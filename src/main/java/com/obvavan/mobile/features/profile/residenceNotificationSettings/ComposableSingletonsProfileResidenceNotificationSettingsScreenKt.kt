/*
 * Supplies a composable lambda that renders ProfileResidenceNotificationSettingsContent with fixed
 * inputs. These are two false flags, an empty string, the title, description and button texts, a
 * remembered Success preference state, thirteen Boolean-to-label pairs with three set to true, and
 * a callback object.
 */
package com.obvavan.mobile.features.profile.residenceNotificationSettings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf

import com.obvavan.mobile.features.residence.notificationSettings.NotificationSettingsCallback
import com.obvavan.mobile.features.residence.notificationSettings.ResidenceNotificationSettingsViewModel

object `ComposableSingletons$ProfileResidenceNotificationSettingsScreenKt` {

    internal val lambda_1: @Composable () -> Unit = {
        val state = remember {
            // remember returns the same MutableState on each recomposition, so the Success state
            // is created once and is not rebuilt on every redraw.
            mutableStateOf<ResidenceNotificationSettingsViewModel.PreferenceCollectionState>(
                ResidenceNotificationSettingsViewModel.PreferenceCollectionState.Success
            )
        }
        ProfileResidenceNotificationSettingsContent(
            false,
            false,
            "",
            "NOTIFICATION PREFERENCES",
            "Please select which communications you would like to subscribe to",
            "UPDATE",
            state,
            listOf(
                false to "All notifications",
                true to "Events",
                true to "Documents",
                true to "Amenity Booking",
                false to "Access - Check In & Check Out",
                false to "Packages and Deliveries",
                false to "Laundry and Dry Cleaning",
                false to "Grocery Items",
                false to "Pick Up",
                false to "Florists and Plants",
                false to "Keys",
                false to "Resident Pick Up",
                false to "Resident Purchase and Errands"
            ),
            object : NotificationSettingsCallback {
                override fun onDismiss() {}

                // Toggle changes and their ids are ignored here, so the Boolean values in the list
                // are never updated through this callback.
                override fun onToggleChanged(isOn: Boolean, id: Int) {}

                override fun onCloseClick() {}

                override fun onSaveClick() {}
            }
        )
    }
}
