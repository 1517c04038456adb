/*
 * Turns the loaded destination content, the selected filter type and the search query into the
 * rows of the search list. A null content gives no rows. An empty query gives one row per region.
 * Otherwise destinations are kept by property kind and each is tagged with a matching
 * PropertySearchType, or a single no-results message replaces them. One filter row follows either
 * case. The work runs on Dispatchers.Default, and the labels come from the "searchHome" texts in
 * TextRepository.
 */
package com.obvavan.mobile.redesign.search.domain

import com.obvavan.mobile.features.bookingFlow.searchDestination.recyclerview.UiBFRegion
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.bookingFlow.searchDestination.SearchBookingDestinationUiModel
import com.obvavan.mobile.features.bookingFlow.searchDestination.recyclerview.UiBFDestination
import com.obvavan.mobile.features.privateRetreats.presentation.PropertySearchType
import com.obvavan.mobile.redesign.search.model.SearchUiModel
import com.obvavan.mobile.redesign.search.ui.FilterItemType
import com.obvavan.mobile.redesign.search.ui.SearchFilterItem
import com.obvavan.mobileapp.R
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SearchMapper(private val textRepository: TextRepository) {

    /**
     * Fixed here, so callers cannot choose the dispatcher; the list mapping runs off the caller's
     * thread.
     */
    private val dispatcher: CoroutineDispatcher = Dispatchers.Default

    suspend fun map(
        query: String,
        filterItemType: FilterItemType,
        content: SearchBookingDestinationUiModel?,
    ): List<SearchUiModel> {
        // The null check runs before switching dispatchers, so missing content returns at once
        // without a context switch.
        content ?: return emptyList()

        return withContext(dispatcher) {
            // The query is only tested for emptiness, which picks the mode; its text is never
            // matched against any item.
            if (query.isEmpty()) {
                // Any regionList entries that are not UiBFRegion are silently dropped.
                content.regionList.filterIsInstance<UiBFRegion>().map { SearchUiModel.RegionUiModel(it) }
            } else {
                val searchFilters = createFilterItems()
                val filteredListItems = filterDestinations(content, filterItemType)
                // The type is only mapped when something matched, so an empty match yields exactly
                // one NoResultUiModel row.
                val filterResultItems = if (filteredListItems.isNotEmpty()) {
                    val propertySearchType = when (filterItemType) {
                        FilterItemType.HOTELS_RESORTS -> PropertySearchType.Hotel
                        FilterItemType.RESIDENCES -> PropertySearchType.Residences
                        FilterItemType.PRIVATE_RETREATS -> PropertySearchType.PrivateRetreats
                    }
                    filteredListItems.map { SearchUiModel.PropertyUiModel(it, propertySearchType) }
                } else {
                    listOf(
                        SearchUiModel.NoResultUiModel(
                            textRepository.getText(
                                "searchHome", "noResults"
                            )
                        )
                    )
                }
                // Results come first and the filter row last, e.g. two matches give [Property,
                // Property, SearchFilter] and none gives [NoResult, SearchFilter].
                filterResultItems + searchFilters
            }
        }
    }

    /**
     * Builds the three filter chips in a fixed order (hotels, residences, private retreats) and
     * wraps them in a single row model.
     */
    private fun createFilterItems(): List<SearchUiModel> {
        val searchFilterItems = listOf(
            SearchFilterItem(
                leadingIconId = R.drawable.ic_filter_hotel,
                name = textRepository.getText(
                    "searchHome",
                    "hotelsAndResorts"
                ),
                type = FilterItemType.HOTELS_RESORTS
            ),
            SearchFilterItem(
                leadingIconId = R.drawable.ic_filter_residence,
                name = textRepository.getText("searchHome", "residences"),
                type = FilterItemType.RESIDENCES
            ),
            SearchFilterItem(
                leadingIconId = R.drawable.ic_filter_private_retreats,
                name = textRepository.getText("searchHome", "privateRetreats"),
                type = FilterItemType.PRIVATE_RETREATS
            )
        )
        return listOf(
            SearchUiModel.SearchFilterUiModel(searchFilterItems)
        )
    }

    private fun filterDestinations(
        content: SearchBookingDestinationUiModel,
        filterItemType: FilterItemType,
    ): List<UiBFDestination> {
        // Only UiBFDestination entries of displayList are considered; other row kinds never reach
        // the predicate.
        return content.displayList.filterIsInstance<UiBFDestination>()
            .filter {
                when (filterItemType) {
                    // Hotels are defined as any non-residence, so a destination that is a private
                    // retreat but not a residence passes both this and PRIVATE_RETREATS.
                    FilterItemType.HOTELS_RESORTS -> !it.property.isResidenceProperty
                    FilterItemType.RESIDENCES -> it.property.isResidenceProperty
                    FilterItemType.PRIVATE_RETREATS -> it.property.isPrivateRetreat
                }
            }
    }
}
