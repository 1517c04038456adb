/*
 * Starts a load by returning a copy with loading on and the error off. It pushes
 * LoadOffersViewModelAction(propertyCode) onto that copy, whose stacks copy() creates fresh.
 */
package com.obvavan.mobile.features.offers.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.UiModel
import com.obvavan.core.presentation.pushViewModelAction

data class LoadOffersInput(val propertyCode: String) : Input<OffersListingUiModel> {
    fun reduce(uiModel: OffersListingUiModel) = uiModel.copy(
        isLoading = true,
        showErrorMessage = false
    ).also { it.pushViewModelAction(LoadOffersViewModelAction(propertyCode)) }

    override fun reduce(uiModel: UiModel): OffersListingUiModel = reduce(uiModel as OffersListingUiModel)
}
