/*
 * Records a change in the user's sign-in state, copying every other field from the previous model
 * into a new one.
 */
package com.obvavan.mobile.features.accommodations.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.UiModel

internal data class OnUserSignedInStateChangedInput(
    val isUserSignedIn: Boolean
) : Input<AccommodationsUiModel> {
    /**
     * Only isSignedIn changes. The new model is built without action stacks, so they start empty.
     */
    fun reduce(uiModel: AccommodationsUiModel): AccommodationsUiModel = AccommodationsUiModel(
        isLoading = uiModel.isLoading,
        isSignedIn = isUserSignedIn,
        showErrorView = uiModel.showErrorView,
        categories = uiModel.categories,
        accommodations = uiModel.accommodations,
    )

    override fun reduce(uiModel: UiModel): AccommodationsUiModel = reduce(uiModel as AccommodationsUiModel)
}
