package com.obvavan.mobile.features.offerDetails.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.State

/**
 * Replaces the details wholesale; an empty list still ends loading and clears the error flag.
 */
data class LoadOfferDetailsSuccessInput(
    val offerDetails: List<@JvmSuppressWildcards Any>,
) : Input<OfferDetailsUiModel> {
    override fun reduce(uiModel: OfferDetailsUiModel): State {
        return OfferDetailsUiModel(
            isLoading = false,
            isSignedIn = uiModel.isSignedIn,
            showErrorMessage = false,
            offersDetails = offerDetails,
        )
    }
}
