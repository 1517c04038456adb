/*
 * Validates the form when Next is pressed: arrival time present, flight number characters, and the
 * email address only if email reminders are on. All three checks run, each failure clears
 * isValidated and asks for its own error action, and only a fully valid form reaches the choice
 * between push promotion and navigation.
 */
package com.obvavan.mobile.features.checkIn.presentation.model

import com.obvavan.core.presentation.UiModel
import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.State
import com.obvavan.core.presentation.addActivityAction

import java.util.regex.Pattern

internal data class OnNextClickedInput(
    val isPushAuthorizedOrIgnoreResult: Boolean
) : Input<CheckInUiModel> {
    override fun reduce(uiModel: UiModel): CheckInUiModel = reduce(uiModel as CheckInUiModel)

    fun reduce(uiModel: CheckInUiModel): CheckInUiModel {
        var isValidated = true

        if (uiModel.selectedEta.formattedForDisplay.isEmpty()) {
            isValidated = false

            uiModel
                .addActivityAction(ShowMissingArrivalTimeActivityAction)
        }

        // The trailing * accepts an empty flight number; letters, digits, spaces, dashes,
        // combining marks, comma, period and apostrophe pass, so "BA 117" matches while "BA/117"
        // fails.
        if (!Pattern.matches("[\\p{L}\\p{N}\\p{Zs}\\p{Pd}\\p{M},.']*", uiModel.flightNumber)) {
            isValidated = false

            uiModel
                .addActivityAction(ShowInvalidFlightNumberActivityAction)
        }

        if (uiModel.isEmailReminderEnabled && !Pattern.matches(
                "[A-Za-z0-9!#$%&'*+/=?^_`{|}~-]+(?:\\.[A-Za-z0-9!#$%&'*+/=?^_`{|}~-]+)*@(?:[A-Za-z0-9](?:[A-Za-z0-9-]*[A-Za-z0-9])?\\.)+[A-Za-z0-9](?:[A-Za-z0-9-]*[A-Za-z0-9])?",
                uiModel.emailAddress
            )
        ) {
            isValidated = false

            uiModel
                .addActivityAction(ShowInvalidEmailActivityAction)
        }

        if (isValidated && uiModel.isMobileKeyEnabledByGuest && !isPushAuthorizedOrIgnoreResult) {
            uiModel
                .addActivityAction(ShowPushPromoteActivityAction)
        } else if (isValidated) {
            uiModel
                .addActivityAction(NavigateToCheckInAdditionalDetailsActivityAction)
        }

        return uiModel
    }
}
