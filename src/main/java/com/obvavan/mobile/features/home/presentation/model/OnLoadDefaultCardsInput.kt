package com.obvavan.mobile.features.home.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.State
import com.obvavan.core.presentation.push
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem
import com.obvavan.mobile.features.home.presentation.model.UiHome.SortCardsViewModelAction

class OnLoadDefaultCardsInput(private val defaultCards: List<StringIdRecyclerItem>) :
    State, Input<HomeUiModel> {

    override fun transformState(uiModel: HomeUiModel): HomeUiModel {
        // The same list becomes both the default cards and the adapter cards. The selection text
        // starts at position 0 out of the new list's size.
        val transformed = uiModel.copy(defaultCards = defaultCards, adapterCards = defaultCards, itemSelectionText = createItemSelectionText(0, defaultCards.size))

        // The sort action is queued first. The background image action is then applied to that
        // result.
        return pushCurrentItemBackgroundImageActivityAction(
            push(transformed, SortCardsViewModelAction),
        )
    }
}
