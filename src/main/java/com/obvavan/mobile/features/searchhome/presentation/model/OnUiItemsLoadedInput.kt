/*
 * Replaces the screen's list with a newly loaded set of items in a copied model, keeping the
 * property type and background image and queuing no actions.
 */
package com.obvavan.mobile.features.searchhome.presentation.model

import com.obvavan.core.presentation.UiModel

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.State
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem

class OnUiItemsLoadedInput(val items: List<RecyclerItem>) : Input<SearchHomeUiModel> {
    override fun reduce(uiModel: UiModel): SearchHomeUiModel {
        uiModel as SearchHomeUiModel
        var newState = uiModel.copy(
            items = items
        )
        return newState
    }
}
