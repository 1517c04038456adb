package com.obvavan.mobile.features.offerDetails.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.State
import com.obvavan.core.presentation.addViewModelAction
import com.obvavan.mobile.features.offers.presentation.model.LoadOfferDetailsViewModelAction

/**
 * Starts a load: old details stay visible while loading, and the error flag clears.
 */
data class LoadOfferDetailsInput(
    val offerId: String,
    val propertyCode: String,
) : Input<OfferDetailsUiModel> {
    override fun reduce(uiModel: OfferDetailsUiModel): State {
        // The fresh model drops earlier queued actions, so the load request is the only action
        // queued.
        return OfferDetailsUiModel(
            isLoading = true,
            isSignedIn = uiModel.isSignedIn,
            showErrorMessage = false,
            offersDetails = uiModel.offersDetails,
        ).addViewModelAction(
            LoadOfferDetailsViewModelAction(
                offerId = offerId,
                propertyCode = propertyCode,
            ),
        )
    }
}
