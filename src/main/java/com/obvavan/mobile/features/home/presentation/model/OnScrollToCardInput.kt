/*
 * Returns the model unchanged and, only when there are at least two cards, pushes a scroll to
 * index 1, the second card.
 */
package com.obvavan.mobile.features.home.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.push

object OnScrollToCardInput : Input<HomeUiModel> {
    override fun transformState(uiModel: HomeUiModel) = uiModel.also {
        if (it.adapterCards.size > 1) {
            it.push(UiHome.ScrollToPositionActivityAction(1))
        }
    }
}
