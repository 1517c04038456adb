package com.obvavan.mobile.redesign.newItinerary.presentation.viewmodel

import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.logger.Logger
import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.mobile.datamodule.data.thingsToDo.model.PrimaryExperienceType
import com.obvavan.mobile.datamodule.domain.languageRepository.LanguageRepository
import com.obvavan.mobile.redesign.model.UiState
import com.obvavan.mobile.redesign.newItinerary.domain.LoadItineraryContentUseCase
import com.obvavan.mobile.redesign.newItinerary.model.ItineraryUiModel
import com.obvavan.mobile.redesign.newItinerary.model.TimelineFilterMode
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * State holder of the itinerary screen. The screen passes the confirmation number, then the
 * property code (HomeV2DefinitionDispatcher case 9).
 */
class ItineraryViewModel(
    val reservationId: String?,
    val stayId: String?,
    internal val loadItineraryContentUseCase: LoadItineraryContentUseCase,
    internal val analyticsManager: AnalyticsManager,
    internal val logger: Logger,
    private val languageRepository: LanguageRepository,
) : BaseBindingViewModel() {

    var filterMode: TimelineFilterMode = TimelineFilterMode.MY_ITINERARY
        private set

    val uiState: MutableStateFlow<UiState<ItineraryUiModel>> = MutableStateFlow(UiState.Loading)
    val isLoading: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isRefreshing: MutableStateFlow<Boolean> get() = isLoading
    val hasActiveFilter: MutableStateFlow<Boolean> = MutableStateFlow(false)

    init {
        reload()
    }

    /** Loads the stored itinerary; a failure shows the error state. */
    fun reload() {
        uiState.value = UiState.Loading
        launch {
            runCatching { loadItineraryContentUseCase.load(stayId, reservationId, filterMode) }
                .onSuccess { uiState.value = UiState.Success(it) }
                .onFailure { error ->
                    logger.logError(this@ItineraryViewModel, "Failed to load Itinerary: ${error.message}")
                    logger.logException(this@ItineraryViewModel, error)
                    uiState.value = UiState.Error
                }
        }
    }

    /** A screen opened from the itinerary (e.g. the pre-arrival form) returned: reload silently. */
    fun onActivityResultReceived() = refresh()

    fun refresh() {
        launch { refreshData() }
    }

    /** A null mode toggles between the two timeline modes. */
    fun onFilterChanged(mode: TimelineFilterMode?) {
        val next = mode ?: if (filterMode == TimelineFilterMode.MY_ITINERARY) {
            TimelineFilterMode.EXPLORE_ACTIVITIES
        } else {
            TimelineFilterMode.MY_ITINERARY
        }
        filterMode = next
        hasActiveFilter.value = next != TimelineFilterMode.MY_ITINERARY
        launch { onFilterChange(next) }
    }

    /** Called each time the content becomes loaded; tracks the screen view. */
    fun onItineraryLoaded() {
        launch { trackScreenView() }
    }

    fun trackOverlayExpand() {
        launch { trackThingsToDoOverlayExpand() }
    }

    fun trackOverlayView() {
        launch { trackThingsToDoOverlayView() }
    }

    fun trackViewAllClick(experienceType: PrimaryExperienceType) {
        launch { trackThingsToDoOverlayViewAllClick(experienceType) }
    }

    fun trackViewAllPage(category: String) {
        launch { trackThingsToDoOverlayViewAllPage(category) }
    }

    fun trackApplyFilter(filtersApplied: List<String>) {
        launch { trackThingsToDoOverlayApplyFilter(filtersApplied) }
    }

    companion object {
        /** Common analytics context of the itinerary screens. */
        fun buildAnalyticsParams(
            viewModel: ItineraryViewModel,
            screenName: String,
            siteSection: String,
        ): HashMap<String, Any?> = hashMapOf(
            "page_language" to viewModel.languageRepository.languageString,
            "site_template" to "mobile app",
            "site_section" to siteSection,
            "screen_name" to screenName,
            "property_code" to viewModel.stayId,
            "confirmation_number" to viewModel.reservationId,
        )
    }
}
