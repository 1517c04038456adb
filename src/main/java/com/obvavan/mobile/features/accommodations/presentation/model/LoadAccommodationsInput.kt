/*
 * Starts loading accommodations for a property. The reduced model is in the loading state with the
 * error view cleared and the current lists kept. It carries a LoadAccommodationsViewModelAction
 * holding the property code, for the view model to act on.
 */
package com.obvavan.mobile.features.accommodations.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.UiModel
import com.obvavan.core.presentation.pushViewModelAction

internal data class LoadAccommodationsInput(
    private val propertyCode: String
): Input<AccommodationsUiModel> {

    fun reduce(
        uiModel: AccommodationsUiModel,
    ): AccommodationsUiModel = AccommodationsUiModel(
        isLoading = true,
        isSignedIn = uiModel.isSignedIn,
        showErrorView = false,
        categories = uiModel.categories,
        accommodations = uiModel.accommodations,
    ).apply {
        // The action is pushed inside apply on the new instance, so it rides on the returned model
        // and not on the one passed in.
        pushViewModelAction(
            LoadAccommodationsViewModelAction(propertyCode = propertyCode)
        )
    }

    override fun reduce(uiModel: UiModel): AccommodationsUiModel = reduce(uiModel as AccommodationsUiModel)
}
