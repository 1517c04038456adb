package com.obvavan.mobile.features.accommodations.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.State

/**
 * Shows the error view and keeps the earlier categories and accommodations. The new model starts
 * with empty error and action stacks.
 */
object LoadAccommodationsFailedInput : Input<AccommodationsUiModel> {
    override fun reduce(
        uiModel: AccommodationsUiModel
    ): State = AccommodationsUiModel(
        isLoading = false,
        isSignedIn = uiModel.isSignedIn,
        showErrorView = true,
        categories = uiModel.categories,
        accommodations = uiModel.accommodations,
    )
}
