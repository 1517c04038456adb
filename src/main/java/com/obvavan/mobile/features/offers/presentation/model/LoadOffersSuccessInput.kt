/*
 * Reducer for fetched offers. It replaces the list and clears both the loading and error flags, so
 * an empty list just shows no items.
 */
package com.obvavan.mobile.features.offers.presentation.model

import com.obvavan.core.presentation.UiModel

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem

data class LoadOffersSuccessInput(val offers: List<RecyclerItem>) : Input<OffersListingUiModel> {
    override fun reduce(uiModel: UiModel): OffersListingUiModel = (uiModel as OffersListingUiModel).copy(
        isLoading = false,
        showErrorMessage = false,
        offers = offers
    )
}
