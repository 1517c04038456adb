package com.obvavan.mobile.features.accommodationDetails.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.State

data class OnAccommodationDetailsUserSignedInStateChangedInput(
    val isUserSignedIn: Boolean,
) : Input<AccommodationDetailsUiModel> {

    /**
     * Changes only isSignedIn. A change arriving mid-load keeps isLoading, the error view and the
     * details as they were.
     */
    override fun reduce(uiModel: AccommodationDetailsUiModel): State =
        AccommodationDetailsUiModel(
            isLoading = uiModel.isLoading,
            isSignedIn = isUserSignedIn,
            showErrorView = uiModel.showErrorView,
            accommodationDetails = uiModel.accommodationDetails,
        )
}
