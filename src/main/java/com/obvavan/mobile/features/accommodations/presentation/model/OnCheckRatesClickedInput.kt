/*
 * Handles the check-rates button, choosing the next activity action from the sign-in flag held in
 * the model.
 */
package com.obvavan.mobile.features.accommodations.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.UiModel
import com.obvavan.core.presentation.pushActivityAction

internal object OnCheckRatesClickedInput : Input<AccommodationsUiModel> {
    fun reduce(uiModel: AccommodationsUiModel): AccommodationsUiModel = uiModel.apply {
        // Exactly one action is pushed per call: ShowMakeReservationActivityAction when signed in,
        // otherwise ShowNotSignedInAlertActivityAction.
        if (isSignedIn) {
            pushActivityAction(ShowMakeReservationActivityAction)
        } else {
            pushActivityAction(ShowNotSignedInAlertActivityAction)
        }
    }

    override fun reduce(uiModel: UiModel): AccommodationsUiModel = reduce(uiModel as AccommodationsUiModel)
}
