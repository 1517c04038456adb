package com.obvavan.mobile.features.checkIn.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.State
import com.obvavan.core.presentation.addActivityAction
import com.obvavan.core.presentation.addDataAction

/**
 * Ends check-in with data actions plus a confirmation action.
 */
object CheckInSuccessInput : Input<CheckInUiModel> {
    override fun reduce(uiModel: CheckInUiModel): State {
        // A null checkInData counts as disabled.
        val mobileKeyEnabledForProperty =
            uiModel.checkInData?.isMobileKeyEnabled ?: false
        val mobileKeyEnabled = uiModel.isMobileKeyEnabledByGuest
        val checkInCodes = uiModel.checkInCodes
        return uiModel.copy(
            checkInLoadingState = uiModel.checkInLoadingState.copy(
                isDataLoaded = true,
                isCheckingIn = false,
                isLoading = false,
                showErrorView = false
            )
        ).apply {
            // The data action is queued before the confirmation activity action.
            addDataAction(WebCheckInDataViewModelAction)
            addActivityAction(ShowCheckInConfirmationActivityAction)
            // Saves the show-mobile-key flag only when the property offers mobile keys and the
            // guest has not enabled them.
            if (mobileKeyEnabledForProperty && !mobileKeyEnabled) {
                addDataAction(SaveShowMobileKeyViewModelAction(checkInCodes.confirmationCode))
            }
        }
    }

}
