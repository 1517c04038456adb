package com.obvavan.mobile.features.checkIn.presentation

import android.view.View
import com.obvavan.core.presentation.handleActions
import com.obvavan.mobile.features.checkIn.presentation.model.CheckInUiModel
import com.obvavan.mobile.features.checkIn.presentation.model.OnEmailChangedInput
import com.obvavan.mobile.features.checkIn.presentation.model.OnFlightNumberChangedInput
import com.obvavan.style.extensions.toVisibility

/**
 * Kind 0 renders the whole ui model. Kinds 1 and 2 forward text changes, where value is the new
 * email or flight number string.
 */
class CheckInFragmentStateObserver(
    private val fragment: CheckInFragment,
    private val kind: Int,
) : (Any?) -> Any {

    override fun invoke(value: Any?): Any {
        when (kind) {
            0 -> {
                val uiModel = value as CheckInUiModel
                val data = uiModel.data
                val isEmailReminderChecked = uiModel.isEmailReminderChecked
                // The text fields are overwritten only when a reservation is present; otherwise
                // they keep their current text.
                if (data != null) {
                    val reservation = data.reservation
                    if (reservation != null) {
                        fragment.binding.guestNameText.setTextProcessed(reservation.guestName)
                        fragment.binding.emailInput.setTextProcessed(reservation.email)
                        fragment.binding.flightNumberInput.setTextProcessed(reservation.flightNumber)
                    }
                }
                if (data != null) {
                    fragment.binding.flightNumberInput.visibility = data.showFlightNumber.toVisibility()
                    fragment.binding.mobileKeyView.visibility = data.isMobileKeyEnabled.toVisibility()
                }
                // An attached checked-change listener fires only when this value differs from the
                // box's current state.
                fragment.binding.emailReminderCheckBox.isChecked = isEmailReminderChecked
                fragment.binding.emailContainer.visibility =
                    if (isEmailReminderChecked) View.VISIBLE else View.INVISIBLE
                fragment.binding.mobileKeyView.setMobileKey(uiModel.mobileKey)
                // Null data hides the label, while the flight number input keeps its last
                // visibility.
                val showFlightNumber = data?.showFlightNumber ?: false
                fragment.binding.flightNumberLabel.visibility = showFlightNumber.toVisibility()
                fragment.binding.submitButton.text = uiModel.texts.submitButtonText
                if (data?.canContinue == true) {
                    fragment.binding.enabledContinueButton.show(true)
                    fragment.binding.disabledContinueButton.hide(true)
                } else {
                    fragment.binding.disabledContinueButton.show(true)
                    fragment.binding.enabledContinueButton.hide(true)
                }
                // Actions go through dispatcher kind 6 with this uiModel captured.
                handleActions(uiModel.activityActions, CheckInActionDispatcher(6, fragment, uiModel))
                return Unit
            }
            1 -> {
                fragment.viewModel.inputs.onNext(
                    OnEmailChangedInput(
                        email = value as String,
                    ),
                )
                return Unit
            }
            else -> {
                fragment.viewModel.inputs.onNext(
                    OnFlightNumberChangedInput(
                        flightNumber = value as String,
                    ),
                )
                return Unit
            }
        }
    }
}
