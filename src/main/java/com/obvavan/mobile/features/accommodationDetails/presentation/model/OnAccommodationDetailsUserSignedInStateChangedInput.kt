/*
 * Records a new signed-in flag and copies loading, error and details from the current model, so
 * this update can arrive at any point in a load without disturbing it. The action stacks start
 * empty.
 */
package com.obvavan.mobile.features.accommodationDetails.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.UiModel

data class OnAccommodationDetailsUserSignedInStateChangedInput(
    val isUserSignedIn: Boolean,
) : Input<AccommodationDetailsUiModel> {

    fun reduce(uiModel: AccommodationDetailsUiModel): AccommodationDetailsUiModel =
        AccommodationDetailsUiModel(
            isLoading = uiModel.isLoading,
            isSignedIn = isUserSignedIn,
            showErrorView = uiModel.showErrorView,
            accommodationDetails = uiModel.accommodationDetails,
        )

    override fun reduce(uiModel: UiModel): AccommodationDetailsUiModel = reduce(uiModel as AccommodationDetailsUiModel)
}
