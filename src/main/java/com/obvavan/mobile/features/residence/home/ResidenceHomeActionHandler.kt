/*
 * Defines a click callback whose action is fixed by caseIndex when it is built, so each instance
 * can be passed wherever a plain () -> Unit is expected. Index 0 contacts the property, 1 goes
 * back, 2 opens the resident units profile section, 3 forwards the notifications action, 4 to 6
 * cancel preference collection, and any other index saves the notification preference.
 */
package com.obvavan.mobile.features.residence.home

import com.obvavan.core.presentation.dialPhone
import com.obvavan.mobile.core.presentation.model.NotificationsAction
import com.obvavan.mobile.features.profile.ProfileActivity
import com.obvavan.mobile.features.profile.home.ProfileHomeSectionType

class ResidenceHomeActionHandler(private val fragment: ResidenceHomeFragment, private val caseIndex: Int) : () -> Unit {
    override fun invoke() {
        when (caseIndex) {
            0 -> {
                // Reads the current state once; the phone number stays empty unless the state is
                // Success and the property has a non-null number.
                val state = fragment.viewModel.state.value
                var phoneNumber: String = ""
                if (state is ResidenceHomeUiState.Success) {
                    phoneNumber = state.data.property.phoneNumber ?: ""
                }
                // Chat when available, otherwise dial the property's phone number
                if (fragment.viewModel.chatAvailable) {
                    fragment.openChat()
                } else {
                    // The phone link is tracked even when the activity is null; only the dial is
                    // skipped in that case.
                    fragment.analyticsManager.trackPhoneLink(phoneNumber, fragment.navArgs.propertyCode, fragment.screenTitle)
                    fragment.activity?.dialPhone(phoneNumber)
                }
            }

            1 -> fragment.goBack()
            2 -> {
                fragment.startActivity(
                    ProfileActivity.createIntent(
                        fragment.requireContext(), ProfileHomeSectionType.ResidentUnits, fragment.navArgs.propertyCode, fragment.screenTitle
                    )
                )
            }
            3 -> fragment.handleClickAction(NotificationsAction)
            // Indices 4, 5 and 6 all do the same thing.
            4 -> fragment.preferenceBottomSheetManager.cancelPreferenceCollection()
            5 -> fragment.preferenceBottomSheetManager.cancelPreferenceCollection()
            6 -> fragment.preferenceBottomSheetManager.cancelPreferenceCollection()
            else -> {
                // Reached for every index not matched above, including 7 and up and negative
                // values.
                fragment.preferenceBottomSheetManager.updateNotificationPreference(fragment.navArgs.ownedPropertyId)
            }
        }
    }
}
