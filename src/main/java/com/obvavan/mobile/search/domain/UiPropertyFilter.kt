package com.obvavan.mobile.search.domain

import com.obvavan.mobile.search.presentation.model.SearchUiModel
import com.obvavan.mobile.search.presentation.recyclerview.UiProperty

/**
 * Has no state.
 */
class UiPropertyFilter {
    /** The properties of the model's search type whose name, city, state, country or region (a tapped region) holds the query. */
    @Suppress("UNCHECKED_CAST")
    fun filter(model: SearchUiModel): List<UiProperty> =
        (SearchModelFilter(model, 0).invoke(model) as List<UiProperty>).filter { property ->
            listOf(property.name, property.city, property.state, property.country, property.region)
                .any { it.contains(model.searchQuery.trim(), ignoreCase = true) }
        }
}
