package com.obvavan.mobile.features.offerDetails.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.State

/**
 * Changes only the sign-in flag; rebuilding the model clears any queued errors and actions.
 */
data class OnUserSignedInStateChangedInput(
    val isUserSignedIn: Boolean,
) : Input<OfferDetailsUiModel> {
    override fun reduce(uiModel: OfferDetailsUiModel): State {
        return OfferDetailsUiModel(
            isLoading = uiModel.isLoading,
            isSignedIn = isUserSignedIn,
            showErrorMessage = uiModel.showErrorMessage,
            offersDetails = uiModel.offersDetails,
        )
    }
}
