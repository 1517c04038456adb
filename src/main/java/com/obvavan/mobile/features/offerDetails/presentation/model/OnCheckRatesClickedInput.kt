/*
 * Handles a check-rates tap. A signed-in user gets a reservation action carrying owsCode, and
 * anyone else gets the not-signed-in alert action; both are pushed onto the current model.
 */
package com.obvavan.mobile.features.offerDetails.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.UiModel
import com.obvavan.core.presentation.pushActivityAction
import com.obvavan.mobile.features.offers.presentation.model.ShowMakeReservationActivityAction
import com.obvavan.mobile.features.offers.presentation.model.ShowNotSignedInAlertActivityAction

data class OnCheckRatesClickedInput(
    val owsCode: String,
) : Input<OfferDetailsUiModel> {
    fun reduce(uiModel: OfferDetailsUiModel): OfferDetailsUiModel {
        // The branch depends only on the stored isSignedIn flag, which
        // OnUserSignedInStateChangedInput sets. For example, false pushes the alert and ignores
        // owsCode.
        return if (uiModel.isSignedIn) {
            uiModel.apply {
                pushActivityAction(
                    ShowMakeReservationActivityAction(
                        owsCode = owsCode,
                    ),
                )
            }
        } else {
            uiModel.apply {
                pushActivityAction(
                    ShowNotSignedInAlertActivityAction,
                )
            }
        }
    }

    override fun reduce(uiModel: UiModel): OfferDetailsUiModel = reduce(uiModel as OfferDetailsUiModel)
}
