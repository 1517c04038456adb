/*
 * Applies loaded accommodation data. The reduced model replaces categories and accommodations with
 * the fetched ones, ends loading, hides the error view and queues ShowCategories for the activity.
 */
package com.obvavan.mobile.features.accommodations.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.UiModel
import com.obvavan.core.presentation.pushActivityAction
import com.obvavan.mobile.features.accommodations.domain.AccommodationData

internal data class LoadAccommodationsSuccessInput(
    private val accommodationData: AccommodationData
): Input<AccommodationsUiModel> {

    /**
     * Earlier lists are dropped entirely, and only isSignedIn is carried over from the previous
     * model.
     */
    fun reduce(
        uiModel: AccommodationsUiModel,
    ): AccommodationsUiModel = AccommodationsUiModel(
        isLoading = false,
        isSignedIn = uiModel.isSignedIn,
        showErrorView = false,
        categories = accommodationData.categories,
        accommodations = accommodationData.accommodations
    ).apply {
        // Queued on the returned model, which already holds the new lists.
        pushActivityAction(
            ShowCategories
        )
    }

    override fun reduce(uiModel: UiModel): AccommodationsUiModel = reduce(uiModel as AccommodationsUiModel)
}
