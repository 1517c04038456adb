/*
 * Holds the filter tree for the sheet, loads it from the use case's flow and saves every selection
 * change back through the same use case. The init collector keeps items and the Compose state in
 * step with each emission, and keeps the first emission as initialItems. updateCategorySelection
 * and clearSelection rewrite items and save them. The on-screen list is rebuilt only when the flow
 * emits again. trackFilterEvent reads the current items to report which filters are selected.
 */
package com.obvavan.mobile.redesign.thingsToDo.ui.filter

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.datamodule.domain.usecase.GetThingsToDoFilterItemsUseCase
import com.obvavan.mobile.kmp.features.bff.model.ReservationType
import com.obvavan.mobile.redesign.thingsToDo.domain.ThingsToDoFilterUiMapper
import com.obvavan.mobile.redesign.thingsToDo.model.ThingsToDoFilterUiModel
import com.obvavan.mobile.datamodule.data.thingsToDo.model.FilterItem
import com.obvavan.mobile.redesign.thingsToDo.model.TripAnalytics
import kotlinx.coroutines.launch

class ThingsToDoFilterBottomSheetViewModel(
    val analytics: TripAnalytics,
    reservationType: ReservationType,
    private val filterItemsUseCase: GetThingsToDoFilterItemsUseCase,
    val filterMapper: ThingsToDoFilterUiMapper,
    val analyticsManager: AnalyticsManager,
    textRepository: TextRepository,
) : ViewModel() {

    /**
     * The fragment reads this inside setContent, so each new list recomposes the sheet; only the
     * collector below assigns it.
     */
    val filterItemsState = mutableStateOf<List<ThingsToDoFilterUiModel>>(emptyList())

    var items: List<FilterItem> = emptyList()
    var initialItems: List<FilterItem> = emptyList()
    private var initialized = false

    /**
     * Chosen once at construction: HOTEL uses the "thingsToDo" text, and every other reservation
     * type uses "yachtThingsToDo".
     */
    val title =
        if (reservationType == ReservationType.HOTEL) {
            textRepository.getText("stay", "thingsToDo")
        } else {
            textRepository.getText("stay", "yachtThingsToDo")
        }

    init {
        viewModelScope.launch {
            filterItemsUseCase.getFilterItemsFlow().collect { filterItems ->
                if (!initialized) {
                    initialItems = filterItems
                    initialized = true
                }
                items = filterItems
                filterItemsState.value = filterMapper.buildUiList(title, items)
            }
        }
    }

    /**
     * Sets the checked state of the filter with this name and type: a section passes it on to all
     * its options, and a section's own state follows its options. The new tree is saved, so the
     * repository emits it back.
     */
    fun updateCategorySelection(isChecked: Boolean, filterItem: ThingsToDoFilterUiModel.FilterItem) {
        fun matches(item: FilterItem) = item.name == filterItem.filterText && item.type == filterItem.type
        // Recurses so that every descendant takes the same checked state as the item itself.
        fun withSelection(item: FilterItem, selected: Boolean): FilterItem =
            item.copy(isSelected = selected, items = item.items.map { withSelection(it, selected) }.toMutableList())

        // Only a top-level section or one of its direct options can match. Example: unchecking
        // option Spa under a selected section whose options are Spa and Gym gives Spa false and
        // Gym true, and the section becomes unselected because not all of its options are
        // selected.
        items = items.map { section ->
            when {
                matches(section) -> withSelection(section, isChecked)
                section.items.any { matches(it) } -> {
                    val options = section.items.map { if (matches(it)) withSelection(it, isChecked) else it }.toMutableList()
                    section.copy(isSelected = options.isNotEmpty() && options.all { it.isSelected }, items = options)
                }
                else -> section
            }
        }
        // items is updated at once, so an Apply that follows passes the new selection even before
        // the flow emits again.
        filterItemsUseCase.saveFilterItems(items)
    }

    /** Unselects every filter and saves the cleared tree. */
    fun clearSelection() {
        fun cleared(item: FilterItem): FilterItem =
            item.copy(isSelected = false, items = item.items.map { cleared(it) }.toMutableList())
        items = items.map { cleared(it) }
        filterItemsUseCase.saveFilterItems(items)
    }

    /**
     * Names of the selected filters (sections and options), joined with commas and no spaces,
     * e.g. "Spa,Dining"; empty when nothing is selected.
     */
    fun getSelectedFilters(): String =
        items.flatMap { listOf(it) + it.items }.filter { it.isSelected }.joinToString(",") { it.name }

    /** Filter apply/reset event with the trip's analytics fields. */
    fun trackFilterEvent(eventName: String, action: String) {
        val params = buildMap {
            put("interaction_type", analytics.interactionType)
            put("interaction_name", "filter")
            put("interaction_detail", action.lowercase())
            put("filters_applied", getSelectedFilters())
            put("site_section", analytics.siteSection)
            // tripStatus and tripCode are key/value pairs, so their keys come from analytics
            // rather than being fixed here.
            put(analytics.tripStatus.first, analytics.tripStatus.second)
            put(analytics.tripCode.first, analytics.tripCode.second)
            put("property_code", analytics.propertyCode)
            // Drops any entry stored under an empty key before the map is sent.
            remove("")
        }
        analyticsManager.trackEventMap(eventName, params)
    }
}
