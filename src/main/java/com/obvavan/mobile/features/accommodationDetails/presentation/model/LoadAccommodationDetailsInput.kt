package com.obvavan.mobile.features.accommodationDetails.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.State
import com.obvavan.core.presentation.addViewModelAction

data class LoadAccommodationDetailsInput(
    val propertyCode: String,
    val accommodationId: String,
    val isFeatured: Boolean,
) : Input<AccommodationDetailsUiModel> {

    /**
     * Turns loading on and clears the error view. Previously loaded details stay visible while the
     * action queued below asks for fresh data.
     */
    override fun reduce(uiModel: AccommodationDetailsUiModel): State {
        // A fresh model starts with empty error and action stacks
        val newModel = AccommodationDetailsUiModel(
            isLoading = true,
            isSignedIn = uiModel.isSignedIn,
            showErrorView = false,
            accommodationDetails = uiModel.accommodationDetails,
        )
        newModel.addViewModelAction(
            LoadAccommodationDetailsViewModelAction(
                propertyCode = propertyCode,
                accommodationId = accommodationId,
                isFeatured = isFeatured,
            ),
        )
        return newModel
    }
}
