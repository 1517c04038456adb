package com.obvavan.mobile.features.offerDetails.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.State
import com.obvavan.core.presentation.addActivityAction
import com.obvavan.mobile.features.offers.presentation.model.ShowMakeReservationActivityAction
import com.obvavan.mobile.features.offers.presentation.model.ShowNotSignedInAlertActivityAction

data class OnCheckRatesClickedInput(
    val owsCode: String,
) : Input<OfferDetailsUiModel> {
    override fun reduce(uiModel: OfferDetailsUiModel): State {
        // Sign-in state comes from the model, so it reflects the last
        // OnUserSignedInStateChangedInput applied.
        return if (uiModel.isSignedIn) {
            uiModel.addActivityAction(
                ShowMakeReservationActivityAction(
                    owsCode = owsCode,
                ),
            )
        } else {
            // owsCode is unused here; signed-out users only get the alert.
            uiModel.addActivityAction(
                ShowNotSignedInAlertActivityAction,
            )
        }
    }
}
