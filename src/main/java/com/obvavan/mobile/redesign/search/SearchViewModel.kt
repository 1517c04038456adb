/*
 * Keeps the search screen's query, selected filter, focus flag, load status and result list in
 * Compose state. Loading runs at construction and on any later call to loadData. It stores the
 * fetched content in a private field and maps that content into results using the current query
 * and filter. Query and filter changes rebuild results from the stored content, so before a load
 * finishes the mapper receives null. The nested action classes carry screen events to the activity
 * layer.
 */
package com.obvavan.mobile.redesign.search

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.presentation.ActivityAction
import com.obvavan.mobile.features.bookingFlow.searchDestination.SearchBookingDestinationUiModel
import com.obvavan.mobile.features.bookingFlow.searchDestination.domain.BFLoadSearchContentUseCase
import com.obvavan.mobile.features.privateRetreats.presentation.PropertySearchType
import com.obvavan.mobile.features.survey.domain.GeneralSurveyUseCase
import com.obvavan.mobile.redesign.search.domain.SearchMapper
import com.obvavan.mobile.redesign.search.model.SearchUiModel
import com.obvavan.mobile.redesign.search.ui.FilterItemType
import kotlinx.coroutines.launch

class SearchViewModel(
    private val loadSearchContentUseCase: BFLoadSearchContentUseCase,
    private val searchMapper: SearchMapper,
    private val generalSurveyUseCase: GeneralSurveyUseCase,
    val analyticsManager: AnalyticsManager
) : ViewModel() {
    val query = mutableStateOf("")
    val filterItemType = mutableStateOf(FilterItemType.HOTELS_RESORTS)
    val focused = mutableStateOf(false)

    val uiState = mutableStateOf<UiState>(UiState.Loading)
    val results = mutableStateOf<List<SearchUiModel>>(listOf())

    /**
     * Raw content from the last successful load. It stays null until a load finishes and is never
     * replaced by the query-filtered copies.
     */
    private val filteredContent = mutableStateOf<SearchBookingDestinationUiModel?>(null)

    init {
        loadData()
    }

    fun loadData() {
        // Set before launching so the screen shows Loading at once, including on a repeated call.
        uiState.value = UiState.Loading
        viewModelScope.launch {
            try {
                filteredContent.value =
                    loadSearchContentUseCase.loadContent(forceRefresh = false)
                results.value =
                    searchMapper.map(
                        query.value,
                        filterItemType.value,
                        filteredContent.value
                    )
                uiState.value = UiState.Success
            } catch (e: Exception) {
                uiState.value = UiState.Error
            }
        }
    }

    fun onQueryChange(query: String) {
        // Stored first so that later filter changes map with this query.
        this.query.value = query
        // Filters synchronously with the current focus flag. This local hides the field of the
        // same name and stays null if nothing has loaded yet.
        val filteredContent =
            filteredContent.value?.let {
                loadSearchContentUseCase.filterContent(
                    query,
                    focused.value,
                    it
                )
            }
        viewModelScope.launch {
            results.value =
                searchMapper.map(
                    query,
                    filterItemType.value,
                    filteredContent
                )
        }
    }

    fun onSelectedFilterItemChange(type: FilterItemType) {
        filterItemType.value = type
        // Passes the stored loaded content, not the output of the last query filtering, to be
        // mapped with the new type and the current query.
        onSelectedFilterItemChange(filteredContent.value)
    }

    private fun onSelectedFilterItemChange(filteredContent: SearchBookingDestinationUiModel?) {
        viewModelScope.launch {
            results.value =
                searchMapper.map(query.value, filterItemType.value, filteredContent)
        }
    }

    fun setVisitedSearchScreen() {
        viewModelScope.launch {
            generalSurveyUseCase.setVisitedSearchScreen()
        }
    }

    data class OnFilterItemClickActivityAction(val type: FilterItemType) : ActivityAction

    data class OnFocusChangeActivityAction(val isFocused: Boolean) : ActivityAction

    data object OnFilterIconClickActivityAction : ActivityAction

    data object OnNavigateBackActivityAction : ActivityAction

    data class OnPropertyItemClickActivityAction(
        val propertyCode: String,
        val propertyType: PropertySearchType
    ) : ActivityAction

    data class OnQueryChangeActivityAction(val query: String) : ActivityAction

    data class OnRegionItemClickActivityAction(val regionName: String) : ActivityAction

    data object OnRetryActivityAction : ActivityAction

    /**
     * Tracks only loadData's progress. Query and filter updates never change it.
     */
    sealed class UiState {
        data object Loading : UiState()
        data object Success : UiState()
        data object Error : UiState()
    }
}
