package com.obvavan.mobile.search.domain

import com.obvavan.mobile.search.presentation.model.SearchUiModel

class SearchModelFilter(val model: SearchUiModel, val mode: Int) : (Any) -> Any {
    override fun invoke(value: Any): Any {
        return when (mode) {
            // picks the UI properties of the given model that match the current search type
            0 -> {
                // The list comes from the incoming value, but the criteria come from `model`. A
                // value that is not a SearchUiModel throws.
                val updatedModel = value as SearchUiModel
                // A null propertyType falls through to the residences comparison.
                if (model.propertyType?.name == "PrivateRetreats") {
                    updatedModel.properties.filter { it.isPrivateRetreat }
                } else {
                    updatedModel.properties.filter { property ->
                        property.isResidences == model.isResidences

                    }
                }
            }
            // whether the search text is empty
            else -> model.searchQuery.isEmpty()
        }
    }

}
