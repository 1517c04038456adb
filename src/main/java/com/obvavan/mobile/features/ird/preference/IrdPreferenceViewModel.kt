/*
 * Drives the in-room dining preference screen. It shows mapped page content at once, then follows
 * the repository's menu state to switch between loading, error and content states, and navigates
 * once the menu loads. A property lookup at creation overwrites timeZone, which stays "UTC" until
 * that lookup completes. The two tracking methods fetch the reservation first: one sends a
 * form-view event only for yacht reservations, the other sends an error event for any reservation
 * found.
 */
package com.obvavan.mobile.features.ird.preference

import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.analyticsmodule.analytics.getReservationForAnalytics
import com.obvavan.analyticsmodule.analytics.reservationAnalyticsParams
import com.obvavan.analyticsmodule.analytics.trackYachtIsdError
import com.obvavan.core.formatter.DateTimeFormatter
import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.inroomdining.InRoomDiningRepository
import com.obvavan.inroomdining.providers.IrdMenuState
import com.obvavan.inroomdining.providers.IrdProvider
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.isYachtReservation
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.datamodule.domain.usecase.GetDomainPropertyUseCase
import com.obvavan.mobile.datamodule.domain.usecase.GetReservationUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class IrdPreferenceViewModel(
    private val propertyCode: String,
    val confirmationNumber: String,
    val mapper: IrdPreferencePageMapper,
    textRepository: TextRepository,
    val dateTimeFormatter: DateTimeFormatter,
    val inRoomDiningRepository: InRoomDiningRepository,
    private val getDomainPropertyUseCase: GetDomainPropertyUseCase,
    private val getReservationUseCase: GetReservationUseCase,
    private val analyticsManager: AnalyticsManager
) : BaseBindingViewModel() {

    /**
     * Read once at construction, so it does not follow later changes in the text repository.
     */
    val yachtOrderTimeTitle: String =
        textRepository.getText(
            "ird",
            "yachtOrderTimeTitle"
        )

    /**
     * Starts as LoadingState, but init replaces it with content straight away. uiState exposes
     * this same flow as read-only.
     */
    val mutableUiState = MutableStateFlow<UiState>(UiState.LoadingState)
    internal val uiState: StateFlow<UiState> = mutableUiState

    /**
     * Callers that read this before the property lookup in init finishes get "UTC".
     */
    var timeZone = "UTC"

    /**
     * Holds the current menu-state collector so that a new handleIrdMenuLoading call can cancel
     * it.
     */
    private var menuLoadingJob: Job? = null

    init {
        // Content is shown before any menu state arrives, replacing the initial LoadingState.
        mutableUiState.value = UiState.SuccessState(mapper.buildContent())

        // Runs alongside the rest of the view model, so timeZone changes only when this lookup
        // returns.
        launch {
            val property = getDomainPropertyUseCase.executeSuspend(propertyCode)
            timeZone = property.timeZone
        }
    }

    /**
     * navigate runs at most once per call. If this collector is cancelled by a later call before
     * any LoadedSuccessfully arrives, it never runs for that call.
     */
    fun handleIrdMenuLoading(navigate: () -> Unit) {
        // Each call replaces the previous collector.
        menuLoadingJob?.cancel()
        menuLoadingJob = launch {
            // StandBy starts a session without changing uiState. navigate runs on the first
            // LoadedSuccessfully emission of each call only.
            var navigated = false
            inRoomDiningRepository.getMenuStateFlow().collect { menuState ->
                when (menuState) {
                    is IrdMenuState.LoadedSuccessfully -> {
                        // Content is rebuilt from the mapper, so its texts reflect the repository
                        // at that moment and selectDateTime and rooms go back to empty.
                        mutableUiState.value = UiState.SuccessState(mapper.buildContent())
                        if (!navigated) {
                            navigated = true
                            navigate()
                        }
                    }

                    is IrdMenuState.Error -> {
                        // A null exception message gives an ErrorState carrying an empty string.
                        mutableUiState.value = UiState.ErrorState(menuState.exception.message ?: "")
                    }

                    IrdMenuState.Loading -> {
                        mutableUiState.value = UiState.LoadingState
                    }

                    IrdMenuState.StandBy -> {
                        inRoomDiningRepository.startSession(
                            "PROPERTY_CODE",
                            propertyCode,
                            IrdProvider.OTALIO
                        )
                    }
                }
            }
        }
    }

    /**
     * Looks up the reservation by confirmation number and property code. Nothing is sent when the
     * reservation is missing or is not a yacht reservation.
     */
    fun trackYachtIrdPreferenceScreen() {
        launch {
            val reservation = getReservationUseCase.getReservationForAnalytics(
                reservationCode = confirmationNumber,
                propertyCode = propertyCode
            )
            if (reservation != null && reservation.isYachtReservation()) {
                // Map plus lets the right side win, so these three keys override any same-named
                // keys from reservationAnalyticsParams.
                val params = reservation.reservationAnalyticsParams() +
                    mapOf(
                        "event_name" to "form_view",
                        "screen_title" to "yacht:ird:preference_selection",
                        "form_name" to "yacht:ird"
                    )
                analyticsManager.trackEventMap("form_view", params)
            }
        }
    }

    /**
     * Unlike the screen tracker, this sends an event for any reservation found, yacht or not,
     * tagged with the preference_selection screen and the given details.
     */
    fun trackYachtIrdPreferenceScreenError(details: String) {
        launch {
            val reservation = getReservationUseCase.getReservationForAnalytics(
                reservationCode = confirmationNumber,
                propertyCode = propertyCode
            )
            if (reservation != null) {
                analyticsManager.trackYachtIsdError(
                    reservation,
                    "yacht:ird:preference_selection",
                    details
                )
            }
        }
    }
}
