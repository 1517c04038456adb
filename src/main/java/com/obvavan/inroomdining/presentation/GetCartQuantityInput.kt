package com.obvavan.inroomdining.presentation

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.addViewModelAction

class GetCartQuantityInput : Input<SectionUiModel> {

    /**
     * Clears loading and reports the quantity already held in the model; nothing is fetched here.
     */
    override fun reduce(uiModel: SectionUiModel): SectionUiModel =
        uiModel.copy(isLoading = false).apply {
            addViewModelAction(GetCartItemQuantityViewModelAction(uiModel.quantity))
        }
}
