/*
 * Runs a yacht arrival-time check-in screen. On creation it starts two independent coroutines: one
 * loads the reservation locally and maps the check-in data and arrival date into a page, which it
 * publishes as CheckinState and uses to seed checkinTime. The other fetches property details for
 * the top bar. submitRequest sends checkinTime and applyToGroup through the ETA use case, moving
 * uiState from loading to a success or error state and clearing the title. The two tracking
 * methods each fetch the reservation for analytics and report an event only when one is found.
 */
package com.obvavan.mobile.redesign.voyageCheckin

import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.analyticsmodule.analytics.getReservationForAnalytics
import com.obvavan.analyticsmodule.analytics.reservationAnalyticsParams
import com.obvavan.core.formatter.DateTimeFormatter
import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.datamodule.domain.usecase.GetDomainPropertyUseCase
import com.obvavan.mobile.datamodule.domain.usecase.GetReservationUseCase
import com.obvavan.mobile.kmp.features.bff.usecase.SubmitYachtEtaUseCase
import com.obvavan.mobile.redesign.voyage.TopBarData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.joda.time.DateTime

class VoyageCheckinViewModel(
    private val checkinData: VoyageCheckinData,
    textRepository: TextRepository,
    val pageMapper: VoyageCheckinPageMapper,
    private val submitYachtEtaUseCase: SubmitYachtEtaUseCase,
    private val dateTimeFormatter: DateTimeFormatter,
    private val getReservationUseCase: GetReservationUseCase,
    private val getDomainPropertyUseCase: GetDomainPropertyUseCase,
    private val analyticsManager: AnalyticsManager,
) : BaseBindingViewModel() {
    /**
     * Read when submitRequest's coroutine calls the use case and passed as its last argument;
     * nothing in this class sets it.
     */
    var applyToGroup: Boolean = false
    /**
     * Becomes true only after the ETA use case returns without throwing, and is never reset here.
     */
    var submitted: Boolean = false

    /**
     * The title text is fetched once, at construction; both the success path and the error path
     * later set it to an empty string.
     */
    private val titleState: MutableStateFlow<String> = MutableStateFlow(textRepository.getText("checkInReservation", "title"))
    /**
     * Exposes the same mutable flow as titleState rather than a read-only view, so callers can
     * also write the title.
     */
    val titleFlow: MutableStateFlow<String> = titleState
    /**
     * Starts in LoadingState. Init replaces it with CheckinState, and submitRequest sets it back
     * to LoadingState before the result state; uiStateFlow is the read-only view of this flow.
     */
    val uiState: MutableStateFlow<UiState> = MutableStateFlow(UiState.LoadingState)
    val uiStateFlow: StateFlow<UiState> = uiState.asStateFlow()
    /**
     * Set to the moment this view model is created, then to the time the loaded form shows as
     * selected (the time already given, else the start of the arrival day) until the guest picks
     * another; this is the time that submitRequest sends.
     */
    var checkinTime = DateTime()
    /**
     * Holds a default TopBarData until the property lookup in init completes.
     */
    val topBarState = MutableStateFlow(TopBarData())

    init {
        launch {
            val reservation = getReservationUseCase.executeLocally(checkinData.confirmationNumber)
            // The also block copies selectedArrivalDateTime into checkinTime before uiState
            // changes, so a submit made without picking a time sends the time the form first
            // shows.
            uiState.value = UiState.CheckinState(pageMapper.mapToPage(checkinData, reservation.arrivalDate).also { checkinTime = it.selectedArrivalDateTime })
        }
        launch {
            getDomainPropertyUseCase.executeSuspend(checkinData.propertyCode).let {
                topBarState.value =
                    TopBarData(
                        propertyCode = checkinData.propertyCode,
                        isChatAvailable = it.isChatAvailable,
                        confirmationNumber = checkinData.confirmationNumber,
                        phoneNumber = it.phoneNumber,
                        email = it.email,
                    )
            }
        }
    }

    private fun showSubmitSuccess() {
        uiState.value = UiState.SubmitSuccessfulState(
            subtitle = pageMapper.getText("checkInReservationConfirm", "yachtCheckInSuccessTitle"),
            description = pageMapper.getText("checkInReservationConfirm", "yachtCheckInSuccessMessage"),
            bottomButtonText = pageMapper.getText("global", "close").uppercase(),
        )
        titleState.value = ""
    }

    fun submitRequest() {
        launch {
            uiState.value = UiState.LoadingState
            try {
                // Both time arguments get the same value, which keeps only the time of day; for
                // example, 14:30 becomes 14:30:00Z, because the quoted Z in the pattern is written
                // as literal text.
                submitYachtEtaUseCase(
                    checkinData.guestId,
                    checkinData.confirmationNumber,
                    dateTimeFormatter.formatDateTime("HH:mm:ss'Z'", checkinTime),
                    dateTimeFormatter.formatDateTime("HH:mm:ss'Z'", checkinTime),
                    applyToGroup,
                )
                submitted = true
                showSubmitSuccess()
            } catch (exception: Exception) {
                uiState.value = UiState.SubmitErrorState(
                    subtitle = pageMapper.getText("checkInReservationConfirm", "yachtCheckInErrorTitle"),
                    description = pageMapper.getText("checkInReservationConfirm", "yachtCheckInErrorMessage"),
                    contactText = pageMapper.getText("global", "chatWithUsCTA").uppercase(),
                    bottomButtonText = pageMapper.getText("global", "close").uppercase(),
                )
                titleState.value = ""
            }
        }
    }

    fun trackArrivalTimeScreen() {
        launch {
            val reservation =
                getReservationUseCase.getReservationForAnalytics(
                    checkinData.confirmationNumber,
                    checkinData.propertyCode,
                )
            // When the analytics lookup returns null, no event is sent.
            reservation?.let {
                val screenTitle = "yacht:arrival_checklist:arrival_time"
                // The map starts from the reservation's own analytics params, and the three fixed
                // keys are put afterwards, so they override any entries with the same names.
                val eventParams = buildMap {
                    putAll(reservation.reservationAnalyticsParams())
                    put("event_name", "form_view")
                    put("form_name", "App - Yacht: Arrival Time")
                    put("screen_title", screenTitle)
                }.toMutableMap()
                analyticsManager.trackScreenWithMap(screenTitle, eventParams)
            }
        }
    }

    /**
     * Uses the same lookup and parameter map as trackArrivalTimeScreen, but with event_name
     * form_submit; it does not check submitted, so it reports whenever it is called.
     */
    fun trackArrivalTimeSubmittedSuccessfully() {
        launch {
            val eventName = "form_submit"
            val formName = "App - Yacht: Arrival Time"
            val screenTitle = "yacht:arrival_checklist:arrival_time"
            val reservation =
                getReservationUseCase.getReservationForAnalytics(
                    checkinData.confirmationNumber,
                    checkinData.propertyCode,
                )
            reservation?.let {
                val eventParams = buildMap {
                    putAll(reservation.reservationAnalyticsParams())
                    put("form_name", formName)
                    put("event_name", eventName)
                    put("screen_title", screenTitle)
                }.toMutableMap()
                analyticsManager.trackScreenWithMap(screenTitle, eventParams)
            }
        }
    }
}
