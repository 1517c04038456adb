/*
 * Updates the registration card screen from check-in state and handles the actions that state
 * emits, as a function object whose behaviour depends on the mode integer. In mode 0 it takes a
 * CheckInUiModel, switches the loading indicator and check-in button, sets the opt-in check box,
 * and then hands each entry of the model's activity actions to a second instance in mode 1. Any
 * other mode treats the argument as an ActivityAction and shows an error dialog or navigates to
 * the completion screen. Each action branch also records analytics.
 */
package com.obvavan.mobile.features.checkIn.presentation

import android.view.View
import com.obvavan.core.presentation.ActivityAction
import com.obvavan.core.presentation.drainStack
import com.obvavan.mobile.core.presentation.navigation.ArchComponentsNavigationDirections
import com.obvavan.mobile.features.checkIn.presentation.model.CheckInUiModel
import com.obvavan.mobile.features.checkIn.presentation.model.ShowCheckInConfirmationActivityAction
import com.obvavan.mobile.features.checkIn.presentation.model.ShowCheckInErrorActivityAction
import com.obvavan.mobile.features.checkIn.presentation.model.ShowReservationProcessedErrorActivityAction
import com.obvavan.style.extensions.toVisibility

/**
 * Mode 0 expects a CheckInUiModel and any other value expects an ActivityAction; passing the wrong
 * type throws ClassCastException at the cast.
 */
class RegistrationCardCallback(
    val fragment: RegistrationCardFragment,
    val mode: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (mode) {
            // Binds the check-in ui model to the registration card views
            0 -> {
                val uiModel = p1 as CheckInUiModel

                fragment.binding.registrationCardLoadingIndicator.visibility = uiModel.checkInLoadingState.isCheckingIn.toVisibility()
                // The button is hidden exactly while isCheckingIn is true, and INVISIBLE keeps its
                // layout space so the card does not shift.
                fragment.binding.registrationCardCheckInButton.visibility =
                    if (!uiModel.checkInLoadingState.isCheckingIn) View.VISIBLE else View.INVISIBLE

                fragment.binding.registrationCardOptInCheck.isChecked = uiModel.marketingCommsOptOut

                // The action handler shares this fragment, so the dialogs and navigation act on
                // the same screen.
                val actionCallback = RegistrationCardCallback(fragment, 1)
                uiModel.getActivityActions().drainStack { actionCallback.invoke(it) }
            }
            // Handles the activity actions emitted by the ui model
            else -> {
                // Action types not matched below, such as CallPropertyActivityAction, fall through
                // this when and do nothing.
                when (val activityAction = p1 as ActivityAction) {
                    is ShowCheckInErrorActivityAction -> {
                        fragment.alertController.showDialogWithDefaults(
                            fragment.requireContext(),
                            "",
                            fragment.textRepository.getText("checkInReservationConfirm", "checkInError")
                        )
                        fragment.viewModel.analyticsManager.trackNodeError("checkInReservationConfirm", "checkInError")
                    }

                    is ShowReservationProcessedErrorActivityAction -> {
                        fragment.alertController.showDialogWithDefaults(
                            fragment.requireContext(),
                            "",
                            fragment.textRepository.getText("checkInReservationConfirm", "alreadyCheckedIn"),
                            dismissListener = RegistrationCardDismissListener(fragment)
                        )
                        // The reservation-processed case records the same completion event as a
                        // successful confirmation.
                        fragment.viewModel.apply { analyticsManager.trackCheckInComplete(lastRequestKey) }
                    }

                    is ShowCheckInConfirmationActivityAction -> {
                        // If the fragment has no view, navigation is skipped, but the completion
                        // is still tracked below.
                        fragment.view?.let {
                            fragment.navigation.navigateToDirections(
                                it,
                                ArchComponentsNavigationDirections(RegistrationCardFragmentDirections.actionRegistrationCardFragmentToCheckInCompleteFragment()),
                                false
                            )
                        }
                        fragment.viewModel.apply { analyticsManager.trackCheckInComplete(lastRequestKey) }
                    }
                }
            }
        }
    }
}
