package com.obvavan.mobile.features.accommodations.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.State
import com.obvavan.core.presentation.addActivityAction
import com.obvavan.mobile.features.accommodations.domain.AccommodationData

internal data class LoadAccommodationsSuccessInput(
    private val accommodationData: AccommodationData
): Input<AccommodationsUiModel> {

    /**
     * Replaces categories and accommodations wholesale with the loaded data instead of merging
     * them with earlier lists.
     */
    override fun reduce(
        uiModel: AccommodationsUiModel,
    ): State = AccommodationsUiModel(
        isLoading = false,
        isSignedIn = uiModel.isSignedIn,
        showErrorView = false,
        categories = accommodationData.categories,
        accommodations = accommodationData.accommodations
    ).apply {
        // Queued after the lists are set, so the model carrying this action already holds the new
        // categories.
        addActivityAction(
            ShowCategories
        )
    }
}
