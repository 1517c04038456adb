package com.obvavan.mobile.features.offerDetails.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.State

/**
 * Builds a fresh model, so queued errors and actions are dropped, while previously loaded details
 * stay shown.
 */
object LoadOfferDetailsErrorInput : Input<OfferDetailsUiModel> {
    override fun reduce(uiModel: OfferDetailsUiModel): State {
        return OfferDetailsUiModel(
            isLoading = false,
            isSignedIn = uiModel.isSignedIn,
            showErrorMessage = true,
            offersDetails = uiModel.offersDetails,
        )
    }
}
