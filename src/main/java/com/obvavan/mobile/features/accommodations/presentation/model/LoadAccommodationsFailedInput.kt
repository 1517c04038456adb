/*
 * Reduces a failed accommodations load: it stops loading and shows the error view, while keeping
 * the sign-in state and any lists loaded earlier.
 */
package com.obvavan.mobile.features.accommodations.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.UiModel

object LoadAccommodationsFailedInput : Input<AccommodationsUiModel> {
    /**
     * Builds a new model without passing any action stacks, so its stacks start empty.
     */
    fun reduce(
        uiModel: AccommodationsUiModel
    ): AccommodationsUiModel = AccommodationsUiModel(
        isLoading = false,
        isSignedIn = uiModel.isSignedIn,
        showErrorView = true,
        categories = uiModel.categories,
        accommodations = uiModel.accommodations,
    )

    /**
     * Callers must pass an AccommodationsUiModel, because any other UiModel makes the cast throw
     * ClassCastException.
     */
    override fun reduce(uiModel: UiModel): AccommodationsUiModel = reduce(uiModel as AccommodationsUiModel)
}
