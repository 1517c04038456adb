/*
 * Fetches the home bottom-sheet content when the ViewModel is created and exposes it to the UI as
 * a Compose state that moves from Loading to Success or Error. A successful load also caches the
 * user, owned properties and reservations in public fields and raises the contentLoaded LiveData
 * flag, so anything reading those fields should wait for that flag. The My Stays click tracker
 * reads the cached reservations and user to build an analytics event. Before a successful load, it
 * falls back to the empty defaults.
 */
package com.obvavan.mobile.redesign.bottomSheet

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.analyticsmodule.analytics.inStayStatus
import com.obvavan.analyticsmodule.analytics.voyageStatus
import com.obvavan.core.presentation.ActivityAction
import com.obvavan.inroomdining.InRoomDiningRepository
import com.obvavan.mobile.datamodule.domain.usecase.GetCurrentLanguageUseCase
import com.obvavan.mobile.datamodule.domain.usecase.OwnedPropertyWrapper
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUser
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainReservation
import com.obvavan.mobile.kmp.features.bff.model.ReservationType
import com.obvavan.mobile.redesign.analytics.findEarliestReservation
import com.obvavan.mobile.redesign.bottomSheet.domain.GetHomeBottomSheetContent
import com.obvavan.mobile.redesign.bottomSheet.domain.HomeBottomSheetUiMapper
import com.obvavan.mobile.redesign.bottomSheet.model.BottomSheetUiModel
import kotlinx.coroutines.launch

class HomeBottomSheetMenuViewModel(
    private val getHomeBottomSheetContent: GetHomeBottomSheetContent,
    val inRoomDiningRepository: InRoomDiningRepository,
    private val mapper: HomeBottomSheetUiMapper,
    @JvmField val analyticsManager: AnalyticsManager,
    private val getCurrentLanguageUseCase: GetCurrentLanguageUseCase
) : ViewModel() {

    @JvmField
    var user: DomainUser? = null
    var ownedProperties: List<OwnedPropertyWrapper> = emptyList()
    @JvmField
    var reservations: List<DomainReservation> = emptyList()
    /**
     * Only a successful load writes this, and only ever with true. A later failed load never
     * resets it.
     */
    val contentLoaded = MutableLiveData<Boolean>()
    sealed class UiState {
        data object Loading : UiState()
        data class Success(val uiModel: BottomSheetUiModel) : UiState()
        data object Error : UiState()
    }

    /**
     * Starts as Loading, so the first composition shows the loading state before the fetch started
     * in init finishes.
     */
    val uiState = mutableStateOf<UiState>(UiState.Loading)


    /**
     * Constructing the ViewModel starts a fetch. Calling loadData again later resets the state to
     * Loading and fetches again.
     */
    init {
        loadData()
    }

    fun loadData() {
        uiState.value = UiState.Loading
        viewModelScope.launch {
            // Any exception thrown by execute goes to onFailure. In that case the cached fields
            // keep whatever a previous load left in them.
            runCatching {
                getHomeBottomSheetContent.execute()
            }.onSuccess { content ->
                @Suppress("UNCHECKED_CAST")
                ownedProperties = content.ownedPropertyWrapper as List<OwnedPropertyWrapper>
                // The cached fields are set before contentLoaded and uiState change, so observers
                // of either already see the new data.
                user = content.domainUser
                @Suppress("UNCHECKED_CAST")
                reservations = content.reservations as List<DomainReservation>
                contentLoaded.value = true

                uiState.value = UiState.Success(mapper.map(content))
            }.onFailure {
                uiState.value = UiState.Error
            }
        }
    }

    fun trackMyStaysClickEvent() {
        viewModelScope.launch {
            // Fall back to English when the current language cannot be resolved
            val language = runCatching { getCurrentLanguageUseCase.execute().localeCode }
                .getOrDefault("en")
            // The earliest hotel and yacht reservations from the cached list drive the
            // upcoming_stay and upcoming_voyage values.
            val nextStay = reservations.findEarliestReservation(ReservationType.HOTEL)
            val nextYacht = reservations.findEarliestReservation(ReservationType.YACHT)

            val eventProps = buildMap<String, String> {
                put("site_template", "mobile app")
                put("page_language", language)
                put("screen_title", "navigation_menu")
                put("site_section", "home screen and nav")
                put("upcoming_stay", inStayStatus(nextStay))
                put("upcoming_voyage", voyageStatus(nextYacht))
                // golden_id and user_type are added only when the user exists and the value is
                // non-blank. Otherwise the key is left out of the event.
                user?.goldenId?.takeIf { it.isNotBlank() }?.let { put("golden_id", it) }
                user?.memberships?.takeIf { it.isNotBlank() }?.let { put("user_type", it) }
                put("event_name", "interaction")
                put("interaction_type", "navigation")
                put("interaction_name", "hamburger menu")
                put("interaction_detail", "my stays")
            }

            // The name passed here matches the event_name property in the map.
            analyticsManager.trackEventMap("interaction", eventProps)
        }
    }

    data object DismissBottomSheetAction: ActivityAction
}
