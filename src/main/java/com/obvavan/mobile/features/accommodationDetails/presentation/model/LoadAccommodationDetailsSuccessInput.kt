package com.obvavan.mobile.features.accommodationDetails.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.State

data class LoadAccommodationDetailsSuccessInput(
    val accommodationDetails: List<Any>,
) : Input<AccommodationDetailsUiModel> {

    /**
     * Replaces the details with the new list as a whole, and clears loading and the error view.
     * The sign-in state is kept.
     */
    override fun reduce(uiModel: AccommodationDetailsUiModel): State =
        AccommodationDetailsUiModel(
            isLoading = false,
            isSignedIn = uiModel.isSignedIn,
            showErrorView = false,
            accommodationDetails = accommodationDetails,
        )
}
