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
import com.obvavan.mobile.redesign.thingsToDo.model.ThingsToDoFilterUiModel.FilterItem
import com.obvavan.mobile.redesign.thingsToDo.model.TripAnalytics
import com.obvavan.mobile.redesign.thingsToDo.ui.filter.ThingsToDoFilterBottomSheetFragment.Companion.FilterItemCheckedActivityAction
import kotlinx.coroutines.launch

/**
 * analytics and reservationType come from the fragment through parametersOf. The other
 * dependencies come from Koin.
 */
class ThingsToDoFilterBottomSheetViewModel(
    val analytics: TripAnalytics,
    reservationType: ReservationType,
    private val filterItemsUseCase: GetThingsToDoFilterItemsUseCase,
    private val filterMapper: ThingsToDoFilterUiMapper,
    val analyticsManager: AnalyticsManager,
    textRepository: TextRepository,
) : ViewModel() {

    /**
     * Built from items by filterMapper. The composable reads this state.
     */
    val filterItemsState = mutableStateOf<List<ThingsToDoFilterUiModel>>(emptyList())

    /**
     * The latest list from the use case. updateCategorySelection also replaces it locally.
     */
    var items: List<FilterItem> = emptyList()
        private set
    /**
     * Holds only the first emission. Later emissions do not change it.
     */
    private var initialItems: List<FilterItem> = emptyList()
    private var initialized = false

    /**
     * HOTEL uses the "thingsToDo" text. Every other reservation type uses "yachtThingsToDo".
     */
    private val title =
        if (reservationType == ReservationType.HOTEL) {
            textRepository.getText("stay", "thingsToDo")
        } else {
            textRepository.getText("stay", "yachtThingsToDo")
        }

    init {
        viewModelScope.launch {
            // Collects for as long as viewModelScope lives. Each emission replaces items and
            // rebuilds the UI list.
            filterItemsUseCase.filterItemsFlow.collect { filterItems ->
                if (!initialized) {
                    initialItems = filterItems
                    initialized = true
                }
                items = filterItems
                val uiModel = filterMapper.buildUiList(title, items)
                filterItemsState.value = uiModel
            }
        }
    }

    fun updateCategorySelection(
        activityAction: FilterItemCheckedActivityAction, filterItem: FilterItem
    ) {
        // Only category items can be toggled. Anything else is ignored.
        val data = filterItem.data as? FilterItem.Data.Category ?: return

        // Matches by category name. If several groups share a name, only the first group is
        // updated. Within that group, every category with that name is updated.
        val trueFilterItem = items.firstOrNull { item ->
            (item.data as? FilterItem.Data.FilterGroup)?.categories?.any { category ->
                category.name == data.name
            } ?: false
        } ?: return

        val trueFilterGroup = trueFilterItem.data as? FilterItem.Data.FilterGroup ?: return
        val updatedCategories = trueFilterGroup.categories.map { category ->
            if (category.name == data.name) {
                category.copy(isSelected = activityAction.isChecked)
            } else {
                category
            }
        }
        // indexOf finds the first element equal to trueFilterItem, which is the one found above.
        items = items.toMutableList().apply {
            set(
                indexOf(trueFilterItem), trueFilterItem.copy(
                    data = trueFilterGroup.copy(categories = updatedCategories)
                )
            )
        }
        // filterItemsState is not changed here. The UI updates only when filterItemsFlow emits
        // again.
        filterItemsUseCase.saveFilterItems(items)
    }

    fun getSelectedFilters(): String {
        val selectedNames = mutableListOf<String>()

        items.forEach { filterItem ->
            val filterGroupData = filterItem.data as? FilterItem.Data.FilterGroup
            filterGroupData?.categories?.forEach { category ->
                if (category.isSelected) {
                    selectedNames.add(category.name)
                }
            }
        }

        // Names are joined with commas and no spaces, e.g. "Spa,Dining". The result is an empty
        // string when nothing is selected.
        return selectedNames.joinToString(separator = ",")
    }
}
