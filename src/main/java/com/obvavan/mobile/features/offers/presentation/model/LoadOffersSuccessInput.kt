package com.obvavan.mobile.features.offers.presentation.model

import com.obvavan.core.presentation.Input

data class LoadOffersSuccessInput(val offers: List<Offer>) : Input<OffersListingUiModel> {
    /**
     * This replaces the whole list. An empty result still counts as success, not an error.
     */
    override fun reduce(uiModel: OffersListingUiModel)= uiModel.copy(
        isLoading = false,
        showErrorMessage = false,
        offers = offers
    )
}
