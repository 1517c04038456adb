/*
 * Reducer for a failed load. It clears loading and raises the error flag, leaving offers and the
 * sign-in state unchanged.
 */
package com.obvavan.mobile.features.offers.presentation.model

import com.obvavan.core.presentation.UiModel

import com.obvavan.core.presentation.Input

internal object LoadOffersErrorInput : Input<OffersListingUiModel> {
    override fun reduce(uiModel: UiModel): OffersListingUiModel = (uiModel as OffersListingUiModel).copy(
        isLoading = false,
        showErrorMessage = true
    )
}
