package com.obvavan.mobile.search.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.State
import com.obvavan.core.presentation.addActivityAction
import com.obvavan.core.presentation.addViewModelAction

class OnRegionSelectedInput(private val region: String) : State, Input<SearchUiModel> {
    override fun reduce(model: SearchUiModel): State {
        val uiModel = model.copy(
            searchQuery = region
        )

        // Always re-filters, even if the region equals the current query, and asks the activity to
        // set its query text.
        uiModel.addViewModelAction(FilterPropertiesViewModelAction)
        uiModel.addActivityAction(SetQueryTextActivityAction)
        return uiModel
    }
}
