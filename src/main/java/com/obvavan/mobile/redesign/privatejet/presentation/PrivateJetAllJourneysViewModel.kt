/*
 * Loads private jet journeys for the current language and exposes them, together with a search
 * query and a tag filter, as state flows for the screen. loadData runs at construction and sets
 * Loading, then Success or Error. filteredJourneys recombines that state with the query and the
 * selected tag whenever any of the three changes. The query and tag change only through
 * onQueryChange, onTagSelected and clearAll, and any state other than Success yields an empty
 * list.
 */
package com.obvavan.mobile.redesign.privatejet.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.mobile.datamodule.domain.languageRepository.LanguageRepository
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.datamodule.domain.userRepository.UserRepository
import com.obvavan.mobile.kmp.features.bff.model.Journey
import com.obvavan.mobile.kmp.features.bff.usecase.GetPrivateJetUseCase
import com.obvavan.mobile.redesign.privatejet.data.PrivateJetErrorData
import com.obvavan.mobile.redesign.privatejet.data.SearchLabels

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PrivateJetAllJourneysViewModel(
    private val useCase: GetPrivateJetUseCase,
    private val languageRepo: LanguageRepository,
    private val textRepository: TextRepository,
    private val userRepository: UserRepository,
    analyticsManager: AnalyticsManager
) : ViewModel() {

    private val mutableUiState =
        MutableStateFlow<PrivateJetAllJourneysUiState>(PrivateJetAllJourneysUiState.Loading)
    val uiState: StateFlow<PrivateJetAllJourneysUiState> = mutableUiState.asStateFlow()

    private val mutableSearchQuery = MutableStateFlow("")
    val searchQuery: StateFlow<String> = mutableSearchQuery.asStateFlow()

    private val mutableSelectedTag = MutableStateFlow<String?>(null)
    val selectedTag: StateFlow<String?> = mutableSelectedTag.asStateFlow()

    /**
     * Starts on its first collection and then keeps running for the view model's lifetime,
     * emitting an empty list until then; Loading and Error states also give an empty list.
     */
    val filteredJourneys: StateFlow<List<Journey>> = combine(
        mutableUiState,
        mutableSearchQuery,
        mutableSelectedTag
    ) { state, query, tag ->
        val allJourneys = (state as? PrivateJetAllJourneysUiState.Success)?.data?.journeys.orEmpty()
        // Collapse whitespace, drop punctuation and lowercase before matching
        val normalizedQuery = query.trim()
            .replace(Regex("\\s+"), " ")
            .replace(Regex("[^\\w\\s]"), "")
            .lowercase()

        // An empty query matches every journey, since contains("") is true. Example: "  Safari,
        // Tour " becomes "safari tour". Results are ordered by title, with null taken as empty and
        // sorted first.
        allJourneys
            .filter { journey ->
                val matchesQuery =
                    journey.title.orEmpty().contains(normalizedQuery, ignoreCase = true) ||
                        journey.regions.orEmpty().any { it.contains(normalizedQuery, ignoreCase = true) } ||
                        journey.allDestinations.orEmpty().any { it.contains(normalizedQuery, ignoreCase = true) }

                // Tag filtering compares the selected id for exact equality with each journey
                // tag's id; with no selection, every journey that matched the query is kept.
                val matchesTag = tag == null ||
                        journey.tags.orEmpty().any { it.id == tag }

                matchesQuery && matchesTag
            }
            .sortedBy { it.title.orEmpty() }
    }.stateIn(viewModelScope, SharingStarted.Lazily, emptyList())

    /**
     * These texts are read once when the view model is built, so they do not follow later language
     * changes.
     */
    val searchLabels: SearchLabels = SearchLabels(
        noResultsText = textRepository.getText("privateJet", "noResults"),
        searchText = textRepository.getText("privateJet", "searchPlaceholder")
    )

    init {
        loadData()
    }

    fun onQueryChange(query: String) {
        mutableSearchQuery.value = query
    }

    // The same tag again clears the tag filter.
    fun onTagSelected(tagId: String?) {
        mutableSelectedTag.value = if (mutableSelectedTag.value == tagId) null else tagId
    }

    fun clearAll() {
        mutableSearchQuery.value = ""
        mutableSelectedTag.value = null
    }

    /**
     * Each call launches its own coroutine, and whichever finishes last sets the final state.
     */
    fun loadData() {
        // Resetting to Loading first makes filteredJourneys drop to an empty list while the
        // request runs.
        mutableUiState.value = PrivateJetAllJourneysUiState.Loading

        // The language is read when loadData is called, not when the coroutine resumes.
        val languageCode = languageRepo.languageString
        viewModelScope.launch {
            val user = try {
                // blockingFirst blocks its thread, so it runs on the IO dispatcher; an empty
                // stream yields null, and any exception also gives null without stopping the
                // journey request.
                withContext(Dispatchers.IO) { userRepository.getUser().blockingFirst(null) }
            } catch (e: Exception) {
                null
            }

            val state = try {
                val response = useCase.getPrivateJetJourneys(languageCode)
                PrivateJetAllJourneysUiState.Success(response)
            } catch (e: Exception) {
                PrivateJetAllJourneysUiState.Error(
                    errorData = PrivateJetErrorData.fromException(e, textRepository)
                )
            }
            mutableUiState.value = state
        }
    }
}
