/*
 * Holds the state for a screen that lists stays. It loads content through GetMyStaysContentUseCase
 * when created, on Reload and on PullToRefresh, and exposes the status, the selected tab and a
 * refreshing flag as read-only StateFlows. Each successful load passes the stay cards to
 * stayMediaState before the status is published. trackScreenView gathers the language, the
 * earliest hotel and yacht reservations and the user, with a fallback for each one that fails, and
 * sends at most one screen event per ViewModel instance.
 */
package com.obvavan.mobile.redesign.myStays.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.analyticsmodule.analytics.inStayStatus
import com.obvavan.analyticsmodule.analytics.voyageStatus
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainReservation
import com.obvavan.mobile.datamodule.domain.usecase.GetCurrentLanguageUseCase
import com.obvavan.mobile.datamodule.domain.usecase.GetDomainUserUseCase
import com.obvavan.mobile.datamodule.domain.usecase.GetReservationUseCase
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUser
import com.obvavan.mobile.kmp.features.bff.model.ReservationType
import com.obvavan.mobile.redesign.analytics.findEarliestReservation
import com.obvavan.mobile.redesign.exoPlayer.StayMediaState
import com.obvavan.mobile.redesign.myStays.domain.GetMyStaysContentUseCase
import com.obvavan.mobile.redesign.myStays.model.MyStaysEvent
import com.obvavan.mobile.redesign.myStays.model.MyStaysInitialTab
import com.obvavan.mobile.redesign.myStays.model.MyStaysUiStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class MyStaysViewModel(
    private val getMyStaysContentUseCase: GetMyStaysContentUseCase,
    val stayMediaState: StayMediaState,
    private val analyticsManager: AnalyticsManager,
    private val getCurrentLanguageUseCase: GetCurrentLanguageUseCase,
    private val getReservationUseCase: GetReservationUseCase,
    private val getDomainUserUseCase: GetDomainUserUseCase,
    initialTab: MyStaysInitialTab
) : ViewModel() {

    /**
     * Starts as Loading, so collectors see a loading state before the fetch in init finishes.
     */
    private val _uiStatus = MutableStateFlow<MyStaysUiStatus>(MyStaysUiStatus.Loading)
    internal val uiStatus = _uiStatus.asStateFlow()

    /**
     * Seeded from initialTab.index; after that only TabSelected changes it.
     */
    private val _selectedTab = MutableStateFlow(initialTab.index)
    val selectedTab = _selectedTab.asStateFlow()

    private val _refreshing = MutableStateFlow(false)
    val refreshing = _refreshing.asStateFlow()

    /**
     * Set on the first call, so later calls on the same instance send nothing.
     */
    private var screenViewTracked = false

    fun trackScreenView() {
        if (screenViewTracked) return
        screenViewTracked = true
        viewModelScope.launch {
            // Each lookup is wrapped in runCatching so that one failing use case does not block
            // the event: language falls back to "en", reservations to an empty list, and the user
            // to null.
            val pageLanguage = runCatching {
                getCurrentLanguageUseCase.execute().localeCode
            }.getOrDefault("en")

            val allReservations: List<DomainReservation> = runCatching {
                getReservationUseCase.getAllReservationsForDisplay()
            }.getOrDefault(emptyList())
            // With an empty reservation list, both lookups run on nothing, and the status helpers
            // get whatever findEarliestReservation returns for that case.
            val earliestHotel = allReservations.findEarliestReservation(ReservationType.HOTEL)
            val earliestYacht = allReservations.findEarliestReservation(ReservationType.YACHT)

            val domainUser: DomainUser? = runCatching {
                getDomainUserUseCase.getUser()
            }.getOrNull()

            val attributes = buildMap {
                put("site_template", "mobile app")
                put("page_language", pageLanguage)
                put("screen_title", "my_stays")
                put("site_section", "stay")
                put("upcoming_stay", inStayStatus(earliestHotel))
                put("upcoming_voyage", voyageStatus(earliestYacht))
                // golden_id and user_type are added only when present and non-blank, so the map
                // holds six, seven or eight keys.
                domainUser?.goldenId?.takeIf { it.isNotBlank() }?.let { put("golden_id", it) }
                domainUser?.memberships?.takeIf { it.isNotBlank() }?.let { put("user_type", it) }
            }

            analyticsManager.trackScreenWithMap(
                screenName = "my_stays",
                data = attributes,
            )
        }
    }

    init {
        viewModelScope.launch {
            _uiStatus.value = MyStaysUiStatus.Loading
            val status = getMyStaysContentUseCase.execute(useCache = false)
            if (status is MyStaysUiStatus.Success) {
                // Media state is updated before the status is published, so the screen never shows
                // cards that stayMediaState has not received.
                stayMediaState.updateStays(status.content.stayCards)
            }
            _uiStatus.value = status
        }
    }

    fun onEvent(event: MyStaysEvent) {
        when (event) {
            is MyStaysEvent.Reload -> viewModelScope.launch {
                // Reload drops the current content and shows Loading, unlike PullToRefresh.
                _uiStatus.value = MyStaysUiStatus.Loading
                val status = getMyStaysContentUseCase.execute(useCache = false)
                if (status is MyStaysUiStatus.Success) stayMediaState.updateStays(status.content.stayCards)
                _uiStatus.value = status
            }

            is MyStaysEvent.PullToRefresh -> viewModelScope.launch {
                // Captured before the fetch so that a failed refresh can restore it. It is null
                // when the screen was Loading or Error, and then an Error result is shown as is.
                val previous = _uiStatus.value as? MyStaysUiStatus.Success
                // Status is not set to Loading here, so the current content stays visible while
                // refreshing is true.
                _refreshing.value = true
                val result = getMyStaysContentUseCase.execute(useCache = true)
                // A failed refresh keeps the last successful content on screen
                if (result is MyStaysUiStatus.Error && previous != null) {
                    _uiStatus.value = previous
                } else {
                    if (result is MyStaysUiStatus.Success) stayMediaState.updateStays(result.content.stayCards)
                    _uiStatus.value = result
                }
                _refreshing.value = false
            }

            is MyStaysEvent.TabSelected -> _selectedTab.value = event.index
            // Navigation events are handled by the screen's own handler.
            else -> Unit
        }
    }
}
