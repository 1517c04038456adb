/*
 * Decides what back does on the section screen, based on how many items are in the basket.
 */
package com.obvavan.inroomdining.presentation

import com.obvavan.core.presentation.FinishActivity
import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.State
import com.obvavan.core.presentation.UiModel
import com.obvavan.core.presentation.pushActivityAction

object OnIrdDiningBackPressed : Input<SectionUiModel> {
    override fun reduce(model: UiModel): SectionUiModel {
        val state = (model as SectionUiModel)
        // Any positive quantity shows the abandon-basket warning instead of closing; zero or a
        // negative count finishes the activity straight away.
        if (state.quantity > 0) {
            state.pushActivityAction(ShowBasketAbandonWarningActivityAction)
            return state
        } else {
            state.pushActivityAction(FinishActivity)
            return state
        }
    }
}
