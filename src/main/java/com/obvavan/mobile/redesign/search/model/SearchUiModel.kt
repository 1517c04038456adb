/*
 * Lists every kind of row the search list can show: the filter chips, a region, a property tagged
 * with its search type, and a no-results message. Because the class is sealed, a when over these
 * rows can be exhaustive.
 */
package com.obvavan.mobile.redesign.search.model

import com.obvavan.mobile.features.bookingFlow.searchDestination.recyclerview.UiBFDestination
import com.obvavan.mobile.features.bookingFlow.searchDestination.recyclerview.UiBFRegion
import com.obvavan.mobile.features.privateRetreats.presentation.PropertySearchType
import com.obvavan.mobile.redesign.search.ui.SearchFilterItem

sealed class SearchUiModel {
    data class SearchFilterUiModel(
        val searchFilters: List<SearchFilterItem>,
    ) : SearchUiModel()

    data class RegionUiModel(
        val regionListItem: UiBFRegion,
    ) : SearchUiModel()

    /**
     * The search type travels with the item so that a click handler knows which property category
     * was active.
     */
    data class PropertyUiModel(
        val propertyListItem: UiBFDestination,
        val propertySearchType: PropertySearchType,
    ) : SearchUiModel()

    data class NoResultUiModel(
        val message: String,
    ) : SearchUiModel()
}
