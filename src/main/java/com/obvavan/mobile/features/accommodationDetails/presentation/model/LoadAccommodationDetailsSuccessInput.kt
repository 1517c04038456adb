/*
 * Reduces a successful fetch: the details list is replaced with the fetched one, loading ends and
 * the error view is hidden, and only isSignedIn is carried over. The UiModel overload casts and
 * then delegates to the typed one.
 */
package com.obvavan.mobile.features.accommodationDetails.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.UiModel

data class LoadAccommodationDetailsSuccessInput(
    val accommodationDetails: List<Any>,
) : Input<AccommodationDetailsUiModel> {

    fun reduce(uiModel: AccommodationDetailsUiModel): AccommodationDetailsUiModel =
        AccommodationDetailsUiModel(
            isLoading = false,
            isSignedIn = uiModel.isSignedIn,
            showErrorView = false,
            accommodationDetails = accommodationDetails,
        )

    override fun reduce(uiModel: UiModel): AccommodationDetailsUiModel = reduce(uiModel as AccommodationDetailsUiModel)
}
