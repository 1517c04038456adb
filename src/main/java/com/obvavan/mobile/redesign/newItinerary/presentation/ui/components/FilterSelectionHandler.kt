/*
 * Turns the filters picked in the filter sheet into view-all sheet state. invoke collects the
 * experience types of selected top-level items and the names of selected sub-items. It stores them
 * in configState with search hidden, passes the mapper's overlay filters to onFiltersApplied, then
 * switches destinationState to ViewAll.
 */
package com.obvavan.mobile.redesign.newItinerary.presentation.ui.components

import androidx.compose.runtime.MutableState
import com.obvavan.mobile.datamodule.data.thingsToDo.model.FilterItem
import com.obvavan.mobile.datamodule.data.thingsToDo.model.PrimaryExperienceType
import com.obvavan.mobile.redesign.newItinerary.domain.OverlayAppliedFiltersMapper

internal class FilterSelectionHandler(
    private val onFiltersApplied: (List<String>) -> Unit,
    private val overlayMapper: OverlayAppliedFiltersMapper,
    private val configState: MutableState<ViewAllConfig>,
    private val destinationState: MutableState<SheetDestination>
) : (List<FilterItem>) -> Unit {

    override fun invoke(filterItems: List<FilterItem>) {
        val currentConfig = configState.value
        filterItems.let { filterList ->
            val selectedExps = filterList
                .filter { it.isSelected }
                .mapNotNull { (it.type as? PrimaryExperienceType)?.type }

            // Sub-items are read from every item, selected or not. A selected top-level item whose
            // type is not a PrimaryExperienceType adds nothing, and types come before sub-item
            // names in the combined list.
            val filterItemExps = filterList.flatMap { filterItem ->
                filterItem.items
                    .filter { it.isSelected }
                    .map { it.name }
            }
            configState.value = currentConfig.copy(
                showSearchBar = false,
                experiences = selectedExps + filterItemExps
            )
        }
        val overlayFilters = overlayMapper.buildOverlayFilters(filterItems)
        onFiltersApplied(overlayFilters)
        destinationState.value = SheetDestination.ViewAll
    }
}
