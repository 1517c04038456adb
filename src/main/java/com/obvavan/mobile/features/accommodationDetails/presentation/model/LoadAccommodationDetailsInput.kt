/*
 * Starts a details load. The reducer marks the model as loading, clears any error view, keeps the
 * current signed-in flag and details, and queues a LoadAccommodationDetailsViewModelAction with
 * the same three parameters.
 */
package com.obvavan.mobile.features.accommodationDetails.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.UiModel
import com.obvavan.core.presentation.pushViewModelAction

data class LoadAccommodationDetailsInput(
    val propertyCode: String,
    val accommodationId: String,
    val isFeatured: Boolean,
) : Input<AccommodationDetailsUiModel> {

    fun reduce(uiModel: AccommodationDetailsUiModel): AccommodationDetailsUiModel {
        // A fresh model starts with empty error and action stacks
        val newModel = AccommodationDetailsUiModel(
            isLoading = true,
            isSignedIn = uiModel.isSignedIn,
            showErrorView = false,
            accommodationDetails = uiModel.accommodationDetails,
        )
        // The action goes on the new model's own stack, so it is the only queued view-model
        // action. Keeping the old details means a reload does not empty the list.
        newModel.pushViewModelAction(
            LoadAccommodationDetailsViewModelAction(
                propertyCode = propertyCode,
                accommodationId = accommodationId,
                isFeatured = isFeatured,
            ),
        )
        return newModel
    }

    override fun reduce(uiModel: UiModel): AccommodationDetailsUiModel = reduce(uiModel as AccommodationDetailsUiModel)
}
