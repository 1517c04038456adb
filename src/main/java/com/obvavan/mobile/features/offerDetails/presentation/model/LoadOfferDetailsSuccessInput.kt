/*
 * Applies a successful load: the loading and error flags are cleared, the received list replaces
 * the shown details, and the sign-in state carries over.
 */
package com.obvavan.mobile.features.offerDetails.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.UiModel

data class LoadOfferDetailsSuccessInput(
    val offerDetails: List<@JvmSuppressWildcards Any>,
) : Input<OfferDetailsUiModel> {
    fun reduce(uiModel: OfferDetailsUiModel): OfferDetailsUiModel {
        // An empty list is stored as given, and the stacks restart empty.
        return OfferDetailsUiModel(
            isLoading = false,
            isSignedIn = uiModel.isSignedIn,
            showErrorMessage = false,
            offersDetails = offerDetails,
        )
    }

    override fun reduce(uiModel: UiModel): OfferDetailsUiModel = reduce(uiModel as OfferDetailsUiModel)
}
