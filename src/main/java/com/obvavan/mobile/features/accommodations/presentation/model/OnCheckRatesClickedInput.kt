package com.obvavan.mobile.features.accommodations.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.State
import com.obvavan.core.presentation.addActivityAction

internal object OnCheckRatesClickedInput : Input<AccommodationsUiModel> {
    override fun reduce(uiModel: AccommodationsUiModel): State = uiModel.apply {
        // Reads the flag that OnUserSignedInStateChangedInput maintains, so exactly one of the two
        // actions is queued.
        if (isSignedIn) {
            addActivityAction(ShowMakeReservationActivityAction)
        } else {
            addActivityAction(ShowNotSignedInAlertActivityAction)
        }
    }
}
