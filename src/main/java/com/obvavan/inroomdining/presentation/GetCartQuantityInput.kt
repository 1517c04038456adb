/*
 * Clears the loading flag on a SectionUiModel and pushes GetCartItemQuantityViewModelAction
 * carrying the model's quantity.
 */
package com.obvavan.inroomdining.presentation

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.UiModel
import com.obvavan.core.presentation.pushViewModelAction

class GetCartQuantityInput : Input<SectionUiModel> {

    override fun reduce(uiModel: UiModel): SectionUiModel = reduce(uiModel as SectionUiModel)

    fun reduce(uiModel: SectionUiModel): SectionUiModel =
        uiModel.copy(isLoading = false).apply {
            // The quantity comes from the incoming model; copy leaves it unchanged, so the new
            // model holds the same value.
            pushViewModelAction(GetCartItemQuantityViewModelAction(uiModel.quantity))
        }
}
