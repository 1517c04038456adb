/*
 * Marks the offer-details load as failed: it turns loading off and raises the error flag, while
 * keeping the sign-in state and any details already shown.
 */
package com.obvavan.mobile.features.offerDetails.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.UiModel

object LoadOfferDetailsErrorInput : Input<OfferDetailsUiModel> {
    fun reduce(uiModel: OfferDetailsUiModel): OfferDetailsUiModel {
        // The stacks are not passed, so the result starts with new empty ones.
        return OfferDetailsUiModel(
            isLoading = false,
            isSignedIn = uiModel.isSignedIn,
            showErrorMessage = true,
            offersDetails = uiModel.offersDetails,
        )
    }

    override fun reduce(uiModel: UiModel): OfferDetailsUiModel = reduce(uiModel as OfferDetailsUiModel)
}
