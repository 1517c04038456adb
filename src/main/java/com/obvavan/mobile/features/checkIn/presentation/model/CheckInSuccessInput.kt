/*
 * Reduces a successful check-in into a new CheckInUiModel with every loading flag cleared. It then
 * queues a web check-in data action for the view model and a confirmation action, which
 * RegistrationCardCallback turns into navigation to the completion screen.
 */
package com.obvavan.mobile.features.checkIn.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.UiModel
import com.obvavan.core.presentation.pushActivityAction
import com.obvavan.core.presentation.pushViewModelAction

object CheckInSuccessInput : Input<CheckInUiModel> {
    fun reduce(uiModel: CheckInUiModel): CheckInUiModel {
        // A null checkInData counts as mobile key not enabled for the property.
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
            pushViewModelAction(WebCheckInDataViewModelAction)
            pushActivityAction(ShowCheckInConfirmationActivityAction)
            // Example: if the property enables the mobile key and the guest has not (true, false),
            // a save action carrying the confirmation code is queued; any other combination adds
            // nothing.
            if (mobileKeyEnabledForProperty && !mobileKeyEnabled) {
                pushViewModelAction(SaveShowMobileKeyViewModelAction(checkInCodes.confirmationCode))
            }
        }
    }

    override fun reduce(uiModel: UiModel): CheckInUiModel = reduce(uiModel as CheckInUiModel)
}
