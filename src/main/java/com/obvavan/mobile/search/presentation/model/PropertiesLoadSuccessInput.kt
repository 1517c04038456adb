/*
 * Reducer step for a finished property load: it turns loading off, stores the loaded regions and
 * properties in a copied model, and reruns filtering if a query was already typed.
 */
package com.obvavan.mobile.search.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.UiModel
import com.obvavan.core.presentation.State
import com.obvavan.core.presentation.pushViewModelAction
import com.obvavan.mobile.search.domain.model.LoadedProperties
import com.obvavan.mobile.search.presentation.recyclerview.UiProperty

class PropertiesLoadSuccessInput(private val properties: LoadedProperties) : State, Input<SearchUiModel> {
    override fun reduce(uiModel: UiModel): SearchUiModel = reduce(uiModel as SearchUiModel)

    fun reduce(model: SearchUiModel): SearchUiModel {
        // The loaded lists are cast to UiProperty lists here; filteredProperties starts out as the
        // regions list, not the properties list.
        val uiModel = model.copy(
            isLoading = false,
            regions = properties.regions as List<UiProperty?>,
            properties = properties.properties as List<UiProperty>,
            filteredProperties = properties.regions as List<UiProperty?>
        )

        // Checks the old model's query, so a query like "abc" typed while loading is applied to
        // the new data; an empty query leaves filteredProperties as the regions.
        if (model.searchQuery.isNotEmpty()) uiModel.pushViewModelAction(FilterPropertiesViewModelAction)
        return uiModel
    }
}
