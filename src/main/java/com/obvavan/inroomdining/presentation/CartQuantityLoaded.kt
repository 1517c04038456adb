package com.obvavan.inroomdining.presentation

import com.obvavan.core.presentation.Input

class CartQuantityLoaded(val quantity: Int): Input<SectionUiModel> {
    /**
     * Stores the loaded quantity and clears the loading flag.
     */
    override fun transform(uiModel: SectionUiModel): SectionUiModel =
        uiModel.copy(isLoading = false, quantity = quantity)

}
