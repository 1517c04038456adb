package com.obvavan.inroomdining.presentation

import com.obvavan.core.presentation.FinishActivity
import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.State
import com.obvavan.core.presentation.UiModel
import com.obvavan.core.presentation.addActivityAction
import com.obvavan.core.presentation.addViewModelAction

object OnEmptyBasketPressed : Input<SectionUiModel> {
    /**
     * Queues the cart clear and then the finish on the same model, in that order.
     */
    override fun reduce(model: UiModel): State {
        val uiModel = (model as SectionUiModel)
        uiModel.addViewModelAction(ClearCartViewModelAction())
        uiModel.addActivityAction(FinishActivity)
        return uiModel
    }
}
