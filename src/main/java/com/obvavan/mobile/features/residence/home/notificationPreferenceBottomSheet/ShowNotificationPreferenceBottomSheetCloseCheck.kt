/*
 * Calls the close callback only when the bottom sheet manager's updating value is false; a true or
 * null value skips the callback.
 */
package com.obvavan.mobile.features.residence.home.notificationPreferenceBottomSheet

import com.obvavan.mobile.features.residence.home.ResidenceHomeFragment

class ShowNotificationPreferenceBottomSheetCloseCheck(
    private val residenceHomeFragment: ResidenceHomeFragment,
    private val onCloseButtonClicked: () -> Unit,
) {
    fun run() {
        val updateState = residenceHomeFragment.preferenceBottomSheetManager.updating.value
        updateState?.let {
            if (updateState != true) {
                onCloseButtonClicked()
            }
        }
    }
}
