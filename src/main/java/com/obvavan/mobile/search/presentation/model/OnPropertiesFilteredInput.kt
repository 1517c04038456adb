/*
 * Reducer step applied once filtering finishes: it stores the filtered list in a copy of the
 * search model and, when nothing matched, adds an error for the screen.
 */
package com.obvavan.mobile.search.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.UiModel
import com.obvavan.core.presentation.State
import com.obvavan.mobile.search.presentation.recyclerview.UiProperty

class OnPropertiesFilteredInput(private val filteredProperties: List<UiProperty>) : State, Input<SearchUiModel> {
    override fun reduce(uiModel: UiModel): SearchUiModel = reduce(uiModel as SearchUiModel)

    fun reduce(model: SearchUiModel): SearchUiModel {
        val uiModel = model.copy(
            filteredProperties = filteredProperties
        )
        // An empty list, such as a query matching no property, pushes NoPropertyFoundError; the
        // empty list is still stored, replacing earlier results.
        if (filteredProperties.isEmpty()) {
            uiModel.errors.push(NoPropertyFoundError)
        }

        return uiModel
    }

}
