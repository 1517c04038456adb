/*
 * Reduces a failed fetch: loading stops and the error view shows, while the signed-in flag and any
 * earlier details are kept. The cast throws if the model is any other UiModel type.
 */
package com.obvavan.mobile.features.accommodationDetails.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.UiModel

object LoadAccommodationDetailsSuccessFailed : Input<AccommodationDetailsUiModel> {
    override fun reduce(uiModel: UiModel): AccommodationDetailsUiModel {
        uiModel as AccommodationDetailsUiModel
        return AccommodationDetailsUiModel(
            isLoading = false,
            isSignedIn = uiModel.isSignedIn,
            showErrorView = true,
            accommodationDetails = uiModel.accommodationDetails,
        )
    }
}
