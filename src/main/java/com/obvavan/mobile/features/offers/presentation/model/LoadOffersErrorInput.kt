package com.obvavan.mobile.features.offers.presentation.model

import com.obvavan.core.presentation.Input

internal object LoadOffersErrorInput : Input<OffersListingUiModel> {
    /**
     * The previous offers are kept. Only the loading and error flags change.
     */
    override fun reduce(uiModel: OffersListingUiModel) = uiModel.copy(
        isLoading = false,
        showErrorMessage = true
    )
}
