/*
 * Drives the home screen by loading home content through a use case, publishing it as a
 * HomeScreenState flow and reacting to screen events for refresh, reload, dialogs, the snackbar
 * and analytics. Each successful load or refresh first hands promo cards to the video state and
 * stays to the stay media state, then publishes Success. Failures go through one shared error
 * handler, except a refresh over existing content, which keeps that content and adds a snackbar
 * message. Analytics events read reservations, build a common base property map, then add
 * event-specific keys before sending.
 */
package com.obvavan.mobile.redesign.home.v2.presentation

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obvavan.analyticsmodule.analytics.inStayStatus
import com.obvavan.analyticsmodule.analytics.voyageStatus
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.analyticsmodule.analytics.inStayStatus
import com.obvavan.analyticsmodule.analytics.voyageStatus
import com.obvavan.mobile.core.data.mcm.mobileApi.MobileApiError
import com.obvavan.mobile.datamodule.data.db.enums.ErrorCode
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainReservation
import com.obvavan.mobile.datamodule.domain.usecase.GetCurrentLanguageUseCase
import com.obvavan.mobile.datamodule.domain.usecase.GetReservationUseCase
import com.obvavan.mobile.kmp.features.bff.model.ReservationType
import com.obvavan.mobile.redesign.analytics.findEarliestReservation
import com.obvavan.mobile.redesign.exoPlayer.StayMediaState
import com.obvavan.mobile.redesign.exoPlayer.VideoState
import com.obvavan.mobile.redesign.home.v2.domain.LoadHomeContentUseCase
import com.obvavan.mobile.redesign.home.v2.model.HomeScreenEvent
import com.obvavan.mobile.redesign.home.v2.model.HomeScreenState
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class HomeViewModelV2(
    private val loadHomeContentUseCase: LoadHomeContentUseCase,
    initialVideoState: VideoState,
    private val analyticsManager: AnalyticsManager,
    val stayMediaState: StayMediaState,
    private val getCurrentLanguageUseCase: GetCurrentLanguageUseCase,
    private val getReservationUseCase: GetReservationUseCase,
) : ViewModel() {

    /**
     * Starts as Loading and moves to Success or Error once the init load finishes. Only Success
     * carries content, so the dialog and snackbar events change nothing while the state is Loading
     * or Error.
     */
    private val mutableScreenState = MutableStateFlow<HomeScreenState>(HomeScreenState.Loading)
    val screenState: StateFlow<HomeScreenState> = mutableScreenState.asStateFlow()

    /**
     * True only while a pull-to-refresh coroutine runs. It is kept apart from screenState so that
     * Success content stays visible during a refresh.
     */
    private val mutableRefreshing = MutableStateFlow(false)
    val refreshing: StateFlow<Boolean> = mutableRefreshing.asStateFlow()

    /** Video playback state, held outside HomeScreenState. */
    val videoState = mutableStateOf(initialVideoState)

    /**
     * The first load runs once, when the view model is created, in viewModelScope, so it is
     * cancelled when the view model is cleared.
     */
    init {
        viewModelScope.launch {
            mutableScreenState.value = HomeScreenState.Loading
            val content = try {
                loadHomeContentUseCase.load()
            } catch (cancellation: CancellationException) {
                // Cancellation is rethrown so that clearing the view model stops the coroutine
                // rather than being turned into an Error state by the catch-all below.
                throw cancellation
            } catch (throwable: Throwable) {
                handleLoadError(throwable)
                // Leaves the coroutine once the Error state is set, so the media updates and the
                // Success state below are skipped.
                return@launch
            }
            // Media state is filled before Success is published. A missing stay carousel clears
            // the stays with an empty list.
            videoState.value.setItems(content.promoCards)
            stayMediaState.updateStays(content.stayCarousel?.stays ?: emptyList())
            mutableScreenState.value = HomeScreenState.Success(
                content = content,
                showMaintenanceDialog = false,
                snackbarMessage = null,
            )
        }
    }

    internal fun onEvent(event: HomeScreenEvent) {
        when (event) {
            HomeScreenEvent.PullToRefresh -> {
                viewModelScope.launch {
                    // Captured before refreshing so a failure can fall back to the content already
                    // shown. It is null when the screen was Loading or Error.
                    val previousContent = (mutableScreenState.value as? HomeScreenState.Success)
                    mutableRefreshing.value = true
                    try {
                        // Calls refresh() rather than load() and never sets Loading, so the
                        // current content stays on screen during the refresh.
                        val refreshedContent = loadHomeContentUseCase.refresh()
                        videoState.value.setItems(refreshedContent.promoCards)
                        stayMediaState.updateStays(refreshedContent.stayCarousel?.stays ?: emptyList())
                        mutableScreenState.value = HomeScreenState.Success(
                            content = refreshedContent,
                            showMaintenanceDialog = false,
                            snackbarMessage = null,
                        )
                    } catch (cancellation: CancellationException) {
                        throw cancellation
                    } catch (throwable: Throwable) {
                        // With earlier content, the failure becomes a snackbar on that content,
                        // using a default text when the throwable has no message. Without it, for
                        // example when refreshing from Error, the shared handler publishes a new
                        // Error.
                        if (previousContent != null) {
                            mutableScreenState.value = previousContent.copy(
                                snackbarMessage = throwable.message ?: "Unable to refresh. Please try again.",
                            )
                        } else {
                            handleLoadError(throwable)
                        }
                    } finally {
                        // Placed in finally so the indicator turns off on success, on failure and
                        // on cancellation alike.
                        mutableRefreshing.value = false
                    }
                }
            }

            // Repeats the init load on request. Setting Loading first removes any shown content
            // until the result arrives.
            HomeScreenEvent.Reload -> {
                viewModelScope.launch {
                    mutableScreenState.value = HomeScreenState.Loading
                    val content = try {
                        loadHomeContentUseCase.load()
                    } catch (cancellation: CancellationException) {
                        throw cancellation
                    } catch (throwable: Throwable) {
                        handleLoadError(throwable)
                        return@launch
                    }
                    videoState.value.setItems(content.promoCards)
                    stayMediaState.updateStays(content.stayCarousel?.stays ?: emptyList())
                    mutableScreenState.value = HomeScreenState.Success(
                        content = content,
                        showMaintenanceDialog = false,
                        snackbarMessage = null,
                    )
                }
            }

            // The dialog and snackbar events are synchronous copies of the current Success state
            // and are ignored in any other state.
            HomeScreenEvent.ShowMaintenanceDialog -> {
                val current = mutableScreenState.value
                if (current is HomeScreenState.Success) {
                    mutableScreenState.value = current.copy(showMaintenanceDialog = true)
                }
            }

            HomeScreenEvent.DismissMaintenanceDialog -> {
                val current = mutableScreenState.value
                if (current is HomeScreenState.Success) {
                    mutableScreenState.value = current.copy(showMaintenanceDialog = false)
                }
            }

            HomeScreenEvent.DismissSnackbar -> {
                val current = mutableScreenState.value
                if (current is HomeScreenState.Success) {
                    mutableScreenState.value = current.copy(snackbarMessage = null)
                }
            }

            HomeScreenEvent.TrackHomeScreenView -> {
                viewModelScope.launch {
                    // If reservations cannot be read, this is an empty list, so the screen view is
                    // still sent with the base properties.
                    val reservations = getReservationsSafely()
                    analyticsManager.trackScreenWithMap(
                        screenName = "home",
                        data = buildAnalyticsProperties(reservations),
                    )
                }
            }

            is HomeScreenEvent.TrackContextualCardClick -> {
                val interactionDetail = event.interactionDetail
                viewModelScope.launch {
                    val reservations = getReservationsSafely()
                    val properties = buildAnalyticsProperties(reservations)
                    // These four keys are added on top of the base map, whose keys are all
                    // different, so none of the base values is overwritten.
                    properties["event_name"] = "interaction"
                    properties["interaction_type"] = "home"
                    properties["interaction_name"] = "contextual card"
                    properties["interaction_detail"] = interactionDetail
                    analyticsManager.trackEventMap("interaction", properties)
                }
            }

            is HomeScreenEvent.TrackStayCardClick -> {
                viewModelScope.launch {
                    val reservations = getReservationsSafely()
                    // The reservation is matched by confirmation number. When none matches, the
                    // property code and reservation type fall back to the values carried by the
                    // event.
                    val matchingReservation = reservations
                        .firstOrNull { it.confirmationNumber == event.confirmationNumber }

                    val properties = buildAnalyticsProperties(reservations)
                    properties["event_name"] = "interaction"
                    properties["interaction_type"] = "home"
                    properties["interaction_name"] = "stay card"
                    properties["interaction_detail"] = event.interactionDetail

                    // For example, with no match and a null event propertyCode, this yields an
                    // empty string, which is blank, so property_code is left out.
                    val propertyCode = matchingReservation?.propertyCode
                        ?: event.propertyCode.orEmpty()
                    if (propertyCode.isNotBlank()) {
                        properties["property_code"] = propertyCode
                    }

                    val reservationType = matchingReservation?.reservationType ?: event.reservationType
                    // property_type comes only from a matched reservation with a non-blank type
                    // name. The event offers no fallback for it.
                    matchingReservation?.propertyType?.name?.takeIf { it.isNotBlank() }?.let {
                        properties["property_type"] = it
                    }
                    // YACHT reservations are reported with voyage status and every other type with
                    // in-stay status. The matched reservation, which may be null, is passed either
                    // way.
                    val stayStatus = if (reservationType == ReservationType.YACHT) {
                        voyageStatus(matchingReservation)
                    } else {
                        inStayStatus(matchingReservation)
                    }
                    if (stayStatus.isNotBlank()) {
                        properties["stay_status"] = stayStatus
                    }

                    analyticsManager.trackEventMap("interaction", properties)
                }
            }

            // The other events (chat, search, reservations, badges, promo cards) are navigation,
            // which the screen hands to its navigation callback, not to this view model.
            else -> Unit
        }
    }

    /**
     * Turns any failure other than cancellation into an empty list, so analytics calls still go
     * out when reservations cannot be read.
     */
    private suspend fun getReservationsSafely(): List<DomainReservation> {
        return try {
            getReservationUseCase.getAllReservationsForDisplay()
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (throwable: Throwable) {
            emptyList()
        }
    }

    /**
     * Builds the base properties shared by all analytics calls, in insertion order because it uses
     * linkedMapOf. The locale falls back to "en" if the language lookup throws. User fields are
     * read from the current Success content, so golden_id and user_type are missing while the
     * screen is Loading or Error, and also when they are blank.
     */
    private fun buildAnalyticsProperties(reservations: List<DomainReservation>): MutableMap<String, String> {
        val localeCode = runCatching { getCurrentLanguageUseCase.execute().localeCode }.getOrElse { "en" }
        val content = (mutableScreenState.value as? HomeScreenState.Success)?.content?.domainUser
        // The earliest hotel and the earliest yacht reservation are looked up separately and feed
        // upcoming_stay and upcoming_voyage respectively.
        val earliestHotel = reservations.findEarliestReservation(ReservationType.HOTEL)
        val earliestYacht = reservations.findEarliestReservation(ReservationType.YACHT)

        return linkedMapOf<String, String>().apply {
            put("site_template", "mobile app")
            put("page_language", localeCode)
            put("screen_title", "home")
            put("site_section", "home screen and nav")
            put("upcoming_stay", inStayStatus(earliestHotel))
            put("upcoming_voyage", voyageStatus(earliestYacht))
            content?.goldenId?.takeIf { it.isNotBlank() }?.let { put("golden_id", it) }
            content?.memberships?.takeIf { it.isNotBlank() }?.let { put("user_type", it) }
        }
    }

    /**
     * Maps a load failure to Error and keeps the throwable in the state. A MobileApiError is
     * looked for on the throwable itself and then only on its direct cause. An invalid access
     * token gives a fixed session-expired message, and other API codes use the API error's
     * message. Any other failure uses the throwable's message or a default text.
     */
    private fun handleLoadError(throwable: Throwable) {
        val mobileApiError = throwable as? MobileApiError ?: throwable.cause as? MobileApiError

        if (mobileApiError != null) {
            when (mobileApiError.errorCode) {
                ErrorCode.INVALID_MOBILE_ACCESS_TOKEN -> {
                    mutableScreenState.value = HomeScreenState.Error(
                        errorMessage = "Session expired. Please sign in again.",
                        throwable = throwable,
                    )
                }

                else -> {
                    mutableScreenState.value = HomeScreenState.Error(
                        errorMessage = mobileApiError.message,
                        throwable = throwable,
                    )
                }
            }
        } else {
            mutableScreenState.value = HomeScreenState.Error(
                errorMessage = throwable.message ?: "Failed to load home content",
                throwable = throwable,
            )
        }
    }
}
