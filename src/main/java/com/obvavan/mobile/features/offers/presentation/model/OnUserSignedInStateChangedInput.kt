/*
 * Records a sign-in change by returning a copy of the listing model with only isSignedIn replaced.
 * OnCheckRatesClickedInput reads that flag to choose its action.
 */
package com.obvavan.mobile.features.offers.presentation.model

import com.obvavan.core.presentation.UiModel

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.State

data class OnUserSignedInStateChangedInput(val isUserSignedIn: Boolean) : Input<OffersListingUiModel> {

    override fun reduce(uiModel: UiModel): OffersListingUiModel {

        uiModel as OffersListingUiModel
        val offersListingUiModel = uiModel
        return offersListingUiModel.copy(isSignedIn = isUserSignedIn)
    }
}
