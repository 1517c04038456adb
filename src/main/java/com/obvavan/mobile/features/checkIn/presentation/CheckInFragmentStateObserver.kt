/*
 * Links CheckInFragment's views and its view model in both directions, with kind choosing the
 * direction. Kind 0 takes a CheckInUiModel and copies its reservation details, ETA, email
 * reminder, mobile key and loading state onto the binding. It then drains the model's pending
 * activity actions into a CheckInActionDispatcher of kind 6. Kind 1 sends edited email text to the
 * view model's input subject, and any other kind sends edited flight number text.
 */
package com.obvavan.mobile.features.checkIn.presentation

import android.view.View
import com.obvavan.core.presentation.drainStack
import com.obvavan.mobile.features.checkIn.presentation.model.CheckInUiModel
import com.obvavan.mobile.features.checkIn.presentation.model.OnEmailChangedInput
import com.obvavan.mobile.features.checkIn.presentation.model.OnFlightNumberChangedInput
import com.obvavan.style.extensions.toVisibility

class CheckInFragmentStateObserver(
    private val fragment: CheckInFragment,
    private val kind: Int,
) : (Any?) -> Any {

    override fun invoke(value: Any?): Any {
        when (kind) {
            0 -> {
                val uiModel = value as CheckInUiModel
                val binding = fragment.binding
                // The reservation texts are filled only once the check-in data is loaded;
                // before that the views keep their current text.
                uiModel.checkInData?.let { data ->
                    val reservation = data.uiReservation
                    binding.checkInArrivalDate.setTextProcessed(reservation.arrivalDateFormattedForDisplay)
                    binding.checkInDepartureDate.setTextProcessed(reservation.departureDateFormattedForDisplay)
                    binding.checkInEstimatedTotal.setTextProcessed(reservation.estimatedTotal)
                    binding.checkInEstimatedTotalLayout.visibility = data.estimatedTotalVisible.toVisibility()
                    binding.checkInMobileKeyOption.visibility = data.isMobileKeyEnabled.toVisibility()
                    binding.checkInChatButton.visibility = data.isChatEnabled.toVisibility()
                }
                binding.checkInArrivalText.setText(uiModel.selectedEta.formattedForDisplay)
                // Setting isChecked here fires any checked change listener on the box when the
                // value actually changes, which can send an input back to the view model.
                binding.checkInEmailInvoiceCheckBox.isChecked = uiModel.isEmailReminderEnabled
                binding.checkInEmailTextInputLayout.visibility =
                    if (uiModel.isEmailReminderEnabled) View.VISIBLE else View.INVISIBLE
                binding.checkInMobileKeyOption.setMobileKey(uiModel.isMobileKeyEnabledByGuest)
                // The next button stays disabled while a check-in is in progress, which stops a
                // second submission.
                binding.checkInNextButton.isEnabled = !uiModel.checkInLoadingState.isCheckingIn
                // One dispatcher per model, built with this uiModel, so every action drained from
                // it is handled against the same state.
                val dispatcher = CheckInActionDispatcher(6, fragment, uiModel)
                uiModel.getActivityActions().drainStack { dispatcher.invoke(it) }
                return Unit
            }
            1 -> {
                fragment.viewModel.inputSubject.onNext(
                    OnEmailChangedInput(
                        email = value as String,
                    ),
                )
                return Unit
            }
            else -> {
                fragment.viewModel.inputSubject.onNext(
                    OnFlightNumberChangedInput(
                        flightNumber = value as String,
                    ),
                )
                return Unit
            }
        }
    }
}
