/*
 * Handles the empty-basket press by queuing a cart clear for the view model, then an activity
 * action that finishes the screen.
 */
package com.obvavan.inroomdining.presentation

import com.obvavan.core.presentation.FinishActivity
import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.State
import com.obvavan.core.presentation.UiModel
import com.obvavan.core.presentation.pushActivityAction
import com.obvavan.core.presentation.pushViewModelAction

object OnEmptyBasketPressed : Input<SectionUiModel> {
    override fun reduce(model: UiModel): SectionUiModel {
        val uiModel = (model as SectionUiModel)
        // The same model instance is returned; only the queued actions differ.
        uiModel.pushViewModelAction(ClearCartViewModelAction())
        uiModel.pushActivityAction(FinishActivity)
        return uiModel
    }
}
