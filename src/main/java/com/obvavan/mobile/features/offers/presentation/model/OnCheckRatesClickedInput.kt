/*
 * Turns a check-rates tap into an action on the offers listing model. Signed-in users get a
 * reservation action that carries the offer code, and everyone else gets a not-signed-in alert.
 */
package com.obvavan.mobile.features.offers.presentation.model

import com.obvavan.core.presentation.UiModel

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.State
import com.obvavan.core.presentation.addActivityAction

data class OnCheckRatesClickedInput(val owsCode: String) : Input<OffersListingUiModel> {

    override fun reduce(uiModel: UiModel): OffersListingUiModel {

        // The `as` cast throws ClassCastException if any other UiModel is passed in.
        uiModel as OffersListingUiModel
        val offersListingUiModel = uiModel

        // No copy is made here, so the returned model is the same instance that came in.
        if (offersListingUiModel.isSignedIn) {
            offersListingUiModel.addActivityAction(ShowMakeReservationActivityAction(owsCode))
        } else {
            offersListingUiModel.addActivityAction(ShowNotSignedInAlertActivityAction)
        }

        return offersListingUiModel
    }
}
