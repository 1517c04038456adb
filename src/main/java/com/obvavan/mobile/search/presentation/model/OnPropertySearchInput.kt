/*
 * Reducer step for text typed in the search field: it stores the query in a copied model and asks
 * for refiltering only when the text changed.
 */
package com.obvavan.mobile.search.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.UiModel
import com.obvavan.core.presentation.State
import com.obvavan.core.presentation.pushViewModelAction

class OnPropertySearchInput(private val searchQuery: String) : State, Input<SearchUiModel> {
    override fun reduce(uiModel: UiModel): SearchUiModel = reduce(uiModel as SearchUiModel)

    fun reduce(model: SearchUiModel): SearchUiModel {
        val uiModel = model.copy(
            searchQuery = searchQuery
        )

        // Compared with the old model's query, so going from "abc" to "abc" queues nothing, while
        // "abc" to "ab" queues filtering.
        if (searchQuery != model.searchQuery) uiModel.pushViewModelAction(FilterPropertiesViewModelAction)
        return uiModel
    }
}
