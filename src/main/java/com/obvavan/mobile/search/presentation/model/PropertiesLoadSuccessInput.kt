package com.obvavan.mobile.search.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.State
import com.obvavan.core.presentation.addViewModelAction
import com.obvavan.mobile.search.domain.model.LoadedProperties

class PropertiesLoadSuccessInput(private val properties: LoadedProperties) : State, Input<SearchUiModel> {
    override fun reduce(model: SearchUiModel): State {
        val uiModel = model.copy(
            isLoading = false,
            regions = properties.regions,
            properties = properties.properties,
            filteredProperties = properties.regions
        )

        // A query already on the model is re-applied to the new data. With an empty query the
        // initial filtered list stands.
        if (model.searchQuery.isNotEmpty()) uiModel.addViewModelAction(FilterPropertiesViewModelAction)
        return uiModel
    }
}
