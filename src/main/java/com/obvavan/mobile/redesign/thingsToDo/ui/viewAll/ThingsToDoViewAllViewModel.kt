/*
 * Backs a "view all" screen of experiences. It collects a things-to-do flow from the use case,
 * maps each emission into UI models and publishes the result as Compose `UiState`. The search
 * query filters the cached mapped list locally, without a new load. Filter changes and retry
 * cancel the running collection and start a new one. Stay analytics load in parallel, and
 * `trackSearch` reads them, falling back to default `TripAnalytics` values until they arrive.
 */
package com.obvavan.mobile.redesign.thingsToDo.ui.viewAll

import com.obvavan.mobile.redesign.thingsToDo.model.ThingsToDoExperienceUiModel.Experience
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.presentation.ActivityAction
import com.obvavan.mobile.datamodule.data.thingsToDo.model.FilterItem
import com.obvavan.mobile.datamodule.data.thingsToDo.model.ThingsToDo
import com.obvavan.mobile.datamodule.domain.thingsToDo.mapper.ThingsToDoExperienceQuantity
import com.obvavan.mobile.datamodule.domain.usecase.GetThingsToDoFilterItemsUseCase
import com.obvavan.mobile.datamodule.domain.usecase.GetThingsToDoUseCase
import com.obvavan.mobile.kmp.features.bff.model.ReservationType
import com.obvavan.mobile.redesign.thingsToDo.domain.GetStayAnalytics
import com.obvavan.mobile.redesign.thingsToDo.domain.ThingsToDoSearchUiMapper
import com.obvavan.mobile.redesign.thingsToDo.domain.ThingsToDoViewAllUiMapper
import com.obvavan.mobile.redesign.thingsToDo.model.TripAnalytics
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ThingsToDoViewAllViewModel(
    private val arguments: ThingsToDoViewAllArgumentsModel,
    private val mapper: ThingsToDoViewAllUiMapper,
    private val searchUiMapper: ThingsToDoSearchUiMapper,
    private val getThingsToDoUseCase: GetThingsToDoUseCase,
    private val getThingsToDoFilterItemsUseCase: GetThingsToDoFilterItemsUseCase,
    internal val analyticsManager: AnalyticsManager,
    private val getStayAnalytics: GetStayAnalytics
) : ViewModel() {

    /**
     * Starts as Loading. `handleThingsToDo`, `updateQuery` and `retry` later set it to Success,
     * Error or Loading.
     */
    val uiState = mutableStateOf<UiState>(UiState.Loading)

    val showTitle = mutableStateOf(arguments.showFilters)

    val query = mutableStateOf("")

    val hasActiveFilter = mutableStateOf(false)

    /**
     * Last mapped list, kept so `updateQuery` can filter without reloading. It stays empty until
     * the first emission, so a query typed before then shows an empty Success.
     */
    private var thingsToDoList = listOf<Experience>()

    /**
     * Holds the current content-loading coroutine so that `reloadThingsToDo` can cancel it first
     * and an older flow cannot overwrite the state of a newer load.
     */
    private var loadJob: Job? = null

    /**
     * Posted true once `tripAnalytics` has been replaced by the fetched values.
     */
    val analyticsLoaded = MutableLiveData<Boolean>()

    internal var tripAnalytics = TripAnalytics()
    /**
     * Starts as HOTEL and is overwritten from each non-null response. The loading branch reads
     * `arguments.reservationType` instead.
     */
    internal var reservationType = ReservationType.HOTEL

    sealed class UiState {
        data class Success(val showTitle: Boolean, val experiences: List<Any>) : UiState()
        data object Error : UiState()
        data object Loading : UiState()
    }

    /**
     * Starts three independent coroutines whose completion order is not fixed: the initial content
     * load, the active-filter observer and the analytics fetch.
     */
    init {
        uiState.value = UiState.Loading
        loadJob = viewModelScope.launch {
            loadThingsToDoViewAllUIContent(arguments.experiences, listOf())
        }
        viewModelScope.launch {
            // Collects for the lifetime of `viewModelScope`, mirroring every emitted flag into
            // `hasActiveFilter`.
            getThingsToDoFilterItemsUseCase.hasActiveFilterFlow().collect {
                hasActiveFilter.value = it
            }
        }
        viewModelScope.launch {
            loadAnalyticsData()
        }
    }

    private suspend fun loadAnalyticsData() {
        tripAnalytics = getStayAnalytics.execute(
            confirmationNumber = arguments.confirmationNumber,
            experienceType = arguments.experiences.firstOrNull() ?: ""
        )
        analyticsLoaded.postValue(true)
    }

    private suspend fun loadThingsToDoViewAllUIContent(
        preSelectedExperiences: List<String>,
        filterItems: List<FilterItem>
    ) {
        // Hotel reservations use the overload that takes `ThingsToDoExperienceQuantity.ALL`. Other
        // reservation types pass the reservation type instead of a quantity.
        if (arguments.reservationType == ReservationType.HOTEL) {
            getThingsToDoUseCase.getThingsToDoFlow(
                ThingsToDoExperienceQuantity.ALL,
                arguments.confirmationNumber,
                arguments.propertyCode,
                preSelectedExperiences,
                filterItems
            )
        } else {
            getThingsToDoUseCase.getThingsToDoFlow(
                arguments.confirmationNumber,
                arguments.propertyCode,
                arguments.reservationType,
                preSelectedExperiences,
                filterItems
            )
        }.collect { it ->
            handleThingsToDo(
                it,
                filterItems,
                preSelectedExperiences
            )
        }
    }

    private suspend fun handleThingsToDo(
        thingsToDo: ThingsToDo?,
        filterItems: List<FilterItem>,
        preSelectedExperiences: List<String>
    ) {
        // A null emission shows Error and leaves `thingsToDoList` as it was, so an earlier list
        // remains available to search.
        if (thingsToDo == null) {
            uiState.value = UiState.Error
            return
        }
        // Initialize reservation type from response
        reservationType = thingsToDo.reservationType
        // For example, the initial hotel load with experiences ["a"] and no filters takes the
        // `map` path. Any reload from `applyFilters` passes no preselected experiences, so it
        // takes `mapFiltered`.
        val experiences =
            if (filterItems.isEmpty() && preSelectedExperiences.isNotEmpty() && arguments.reservationType == ReservationType.HOTEL) {
                // Unfiltered hotel load: map only the preselected experiences
                mapper.map(
                    arguments.propertyCode,
                    preSelectedExperiences,
                    thingsToDo
                )
            } else {
                // Otherwise map all data
                mapper.mapFiltered(arguments.propertyCode, thingsToDo)
            }
        thingsToDoList = experiences
        // Reapplies the current search text, so a reload while the user has typed something keeps
        // showing the filtered view rather than the full list.
        query.value.let {
            if (it.isNotEmpty()) {
                uiState.value = UiState.Success(
                    this@ThingsToDoViewAllViewModel.arguments.showFilters,
                    ThingsToDoSearchUiMapper.filterExperiences(it, thingsToDoList)
                )
                return
            }
        }
        uiState.value = UiState.Success(
            this@ThingsToDoViewAllViewModel.arguments.showFilters,
            thingsToDoList
        )
    }

    /**
     * Does nothing for an empty query. The `tripStatus` pair supplies both the parameter key and
     * its value.
     */
    fun trackSearch(){
        if (query.value.isEmpty()) return
        val params = mutableMapOf<String, String>()
        params["event_name"] = "search"
        params["property_code"] = tripAnalytics.propertyCode
        params["property_type"] = tripAnalytics.propertyType
        params[tripAnalytics.tripStatus.first] = tripAnalytics.tripStatus.second
        params["screen_title"] = tripAnalytics.screenName
        analyticsManager.trackEventMap(
            "interaction",
            params
        )
    }

    /**
     * Checks top-level selections first, then nested items. Every path, including the one with no
     * selections, ends in a reload with the full `filterItems` list and no preselected
     * experiences.
     */
    fun applyFilters(filterItems: List<FilterItem>) {
        if(filterItems.isNotEmpty()) {
            filterItems.forEach {
                if (it.isSelected) {
                    reloadThingsToDo(this, filterItems)
                    return
                }
            }
        }
        val submenus = mutableListOf<FilterItem>()
        filterItems.forEach {
            submenus.addAll(it.items)
        }
        if (submenus.isNotEmpty()) {
            submenus.forEach {
                if (it.isSelected) {
                    reloadThingsToDo(this, filterItems)
                    return
                }
            }
        }
        reloadThingsToDo(this, filterItems)
    }

    /**
     * Cancels the previous load before launching a new one, so only the latest filter set drives
     * `uiState`.
     */
    private fun reloadThingsToDo(
        model: ThingsToDoViewAllViewModel,
        items: List<FilterItem>,
        preSelectedExperiences: List<String> = listOf()
    ) {
        model.loadJob?.cancel()
        model.loadJob = model.viewModelScope.launch {
            model.loadThingsToDoViewAllUIContent(preSelectedExperiences, items)
        }
    }

    /**
     * Filters the cached list synchronously and never calls the use case, so results reflect the
     * last loaded data only.
     */
    fun updateQuery(inputQuery: String) {
        query.value = inputQuery

        val list = ThingsToDoSearchUiMapper.filterExperiences(inputQuery, thingsToDoList)

        uiState.value = UiState.Success(
            this@ThingsToDoViewAllViewModel.arguments.showFilters,
            list
        )
    }

    data class OnQueryChangeActivityAction(val query: String) : ActivityAction

    data object SearchIconClickAction : ActivityAction

    data object RetryButtonClickAction : ActivityAction

    /** Reloads the page after an error. */
    fun retry() {
        // Shows Loading first, then reloads with no filters and the original experiences. For
        // hotel reservations, this restores the preselected `map` path used at start-up.
        uiState.value = UiState.Loading
        reloadThingsToDo(this, emptyList(), arguments.experiences)
    }
}
