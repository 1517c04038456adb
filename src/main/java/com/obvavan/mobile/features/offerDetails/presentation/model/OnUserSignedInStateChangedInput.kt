/*
 * Records a change in sign-in state by building a model that copies the loading, error and details
 * fields and replaces only the signed-in flag.
 */
package com.obvavan.mobile.features.offerDetails.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.UiModel

data class OnUserSignedInStateChangedInput(
    val isUserSignedIn: Boolean,
) : Input<OfferDetailsUiModel> {
    fun reduce(uiModel: OfferDetailsUiModel): OfferDetailsUiModel {
        // The stacks are omitted, so queued actions are not carried over.
        return OfferDetailsUiModel(
            isLoading = uiModel.isLoading,
            isSignedIn = isUserSignedIn,
            showErrorMessage = uiModel.showErrorMessage,
            offersDetails = uiModel.offersDetails,
        )
    }

    override fun reduce(uiModel: UiModel): OfferDetailsUiModel = reduce(uiModel as OfferDetailsUiModel)
}
