/*
 * Reducer step for choosing a region: the region becomes the search query, filtering is queued for
 * the view model, and an activity action is queued so the search field shows the new text.
 */
package com.obvavan.mobile.search.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.UiModel
import com.obvavan.core.presentation.State
import com.obvavan.core.presentation.pushActivityAction
import com.obvavan.core.presentation.pushViewModelAction

class OnRegionSelectedInput(private val region: String) : State, Input<SearchUiModel> {
    override fun reduce(uiModel: UiModel): SearchUiModel = reduce(uiModel as SearchUiModel)

    fun reduce(model: SearchUiModel): SearchUiModel {
        val uiModel = model.copy(
            searchQuery = region
        )

        // Unlike OnPropertySearchInput, filtering is pushed even when the region equals the
        // current query.
        uiModel.pushViewModelAction(FilterPropertiesViewModelAction)
        uiModel.pushActivityAction(SetQueryTextActivityAction)
        return uiModel
    }
}
