/*
 * Holds the state of the ETA update screen. loadData reads the reservation locally, fills
 * etaParams and publishes a DataLoaded model for the Compose UI, after which validateEta can
 * classify a picked time and executeUpdateEta can submit it. validateEta does nothing until
 * loadData has assigned the reservation, so calls made before loading finishes are silently
 * dropped. A submit sends a hotel service request, stores the new ETA on the reservation, posts an
 * RxBus event and reports success. On failure it restores the last loaded model and reports the
 * failure through the callback.
 */
package com.obvavan.mobile.features.endlessItinerary.etaUpdate

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obvavan.analyticsmodule.data.Event
import com.obvavan.analyticsmodule.events.EventsTracker
import com.obvavan.analyticsmodule.events.NetworkApiEventTracker
import com.obvavan.core.formatter.DateTimeFormatter
import com.obvavan.core.presentation.ActivityAction
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.core.domain.useCase.UpdateReservationEtaUseCase
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainReservation
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.timeZone
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.datamodule.domain.usecase.GetDomainPropertyUseCase
import com.obvavan.mobile.datamodule.domain.usecase.GetReservationUseCase
import com.obvavan.mobile.datamodule.utilities.rx.RxBus
import com.obvavan.mobile.datamodule.utilities.rx.RxEvent
import com.obvavan.mobile.features.checkIn.presentation.model.ShowArrivalTimeCloseToCurrentTimeWarningActivityAction
import com.obvavan.mobile.features.endlessItinerary.presentation.model.EndlessItineraryActivityAction
import com.obvavan.mobile.features.reservationInfo.presentation.model.ShowSelectedEtaBeforeCheckInActivityAction
import com.obvavan.mobile.features.reservationInfo.presentation.model.ShowSelectedEtaInValidActivityAction
import com.obvavan.mobile.kmp.features.axp.model.data.HotelServiceRequestModel
import com.obvavan.mobile.kmp.features.axp.usecase.HotelServiceRequestUseCase
import com.obvavan.mobile.redesign.preArrivalForm.arrivalTime.UiEtaUpdateModel
import com.obvavan.mobile.utilities.eta.EtaParams
import com.obvavan.mobile.utilities.eta.EtaValidation
import com.obvavan.mobile.utilities.eta.EtaValidationResult
import com.obvavan.mobile.utilities.eta.SelectedEtaState
import com.obvavan.mobile.utilities.eta.arrivalWithEtaTime
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

class EtaUpdateViewModel(
    private val getReservation: GetReservationUseCase,
    internal val dateTimeFormatter: DateTimeFormatter,
    internal val etaValidation: EtaValidation,
    private val textProvider: TextRepository,
    internal val eventsTracker: EventsTracker,
    private val hotelServiceRequestUseCase: HotelServiceRequestUseCase,
    private val updateReservationEtaUseCase: UpdateReservationEtaUseCase,
    private val getDomainProperty: GetDomainPropertyUseCase,
    private val firebaseNetworkApiEventTracker: NetworkApiEventTracker
) : ViewModel() {

    /**
     * Assigned only inside loadData's coroutine, so validateEta checks isInitialized before
     * reading it.
     */
    private lateinit var reservation: DomainReservation
    /**
     * Last model published by loadData, kept so that a failed submit can republish it.
     */
    private var uiModel: UiEtaUpdateModel? = null
    /**
     * Not assigned anywhere in this class, and EtaUpdateInvoker's submit mode does nothing while
     * it stays false.
     */
    var etaChanged: Boolean = false
    /**
     * Today at 15:00 in the default zone, with seconds and millis kept from construction time,
     * computed once per view model.
     */
    internal val defaultEtaTime: DateTime = DateTime().withHourOfDay(15).withMinuteOfHour(0)

    sealed class UiState {
        data object Loading : UiState()
        data class DataLoaded(val data: UiEtaUpdateModel) : UiState()
    }

    val uiState: MutableState<UiState> = mutableStateOf(UiState.Loading)
    /**
     * Starts empty. loadData fills the hour and minute from the stored ETA when that parses, then
     * adds the reservation and property fields.
     */
    var etaParams: EtaParams = EtaParams()

    /**
     * Past times and times before guaranteed check-in only raise an error action and never reach
     * the observer. Valid and BeforePropertyEtaWindow results always reach it.
     */
    fun validateEta(
        hourOfDay: Int,
        minutesOfHour: Int,
        checkValidationTimeFrame: Boolean,
        callback: ActivityActionCallback,
        validationResultObserver: (EtaValidationResult) -> Unit
    ) {
        if (::reservation.isInitialized) {
            val validationResult = etaValidation.validateEta(hourOfDay, minutesOfHour, reservation)

            when (validationResult.state) {
                SelectedEtaState.Valid -> validationResultObserver(validationResult)
                SelectedEtaState.TimeInThePast -> callback.onAction(
                    ShowSelectedEtaInValidActivityAction
                )

                SelectedEtaState.BeforeGuaranteedCheckInTime -> callback.onAction(
                    ShowSelectedEtaBeforeCheckInActivityAction
                )

                // An early time is still accepted. The warning is shown first only when
                // checkValidationTimeFrame is true, so the invoker's submit path warns and the
                // picker listener does not.
                SelectedEtaState.BeforePropertyEtaWindow -> {
                    if (checkValidationTimeFrame) {
                        callback.onAction(ShowArrivalTimeCloseToCurrentTimeWarningActivityAction)
                    }
                    validationResultObserver(validationResult)
                }
            }
        }
    }

    /**
     * Runs on viewModelScope, so reservation, etaParams and uiState are assigned after this
     * function has already returned.
     */
    fun loadData(confNumber: String, propertyCode: String) {
        viewModelScope.launch {
            reservation = getReservation.executeLocally(confNumber)

            // A missing ETA, or one whose HH:mm parse throws, becomes null instead of failing the
            // load.
            val arrivalTime: DateTime? = reservation.eta?.let {
                try {
                    dateTimeFormatter.parseDateTimeWithPattern(it, "HH:mm")
                } catch (e: Exception) {
                    null
                }
            }

            // For a stored ETA of 18:30, etaParams gets hour 18 and minute 30, and the screen
            // shows the h:mm a form, e.g. 6:30 PM. Without a parsed ETA, the check-in time text is
            // shown and etaParams keeps its earlier hour and minute.
            val eta: String = arrivalTime?.also {
                etaParams = etaParams.copy(
                    hourOfDay = arrivalTime.hourOfDay,
                    minutesOfHour = arrivalTime.minuteOfHour
                )
            }?.let {
                dateTimeFormatter.formatDateTime(
                    "h:mm a",
                    arrivalTime
                )
            } ?: run {
                textProvider.getText("preArrival", "checkInTime")
            }

            val model = UiEtaUpdateModel(
                selectedTime = eta,
                checkinDate = dateTimeFormatter.formatWithFormatter(reservation.arrivalDate, DateTimeFormat.longDate()),
                title = textProvider.getText("preArrival", "arrivalTime"),
                description = textProvider.getText("preArrival", "estimatedArrival"),
                checkInDateLabel = textProvider.getText("preArrival", "checkInDate"),
                checkInTimeLabel = textProvider.getText("preArrival", "checkInTime"),
                bottomButtonText = textProvider.getText("global", "update")
            )

            uiState.value = UiState.DataLoaded(model)

            uiModel = model
            // The copy keeps the hour and minute set above and adds the reservation and property
            // fields, such as confirmationNumber and propertyCode, that a submit relies on.
            etaParams = etaParams.copy(
                lastName = reservation.lastName,
                propertyCode = propertyCode,
                confirmationNumber = confNumber,
                arrivalDate = reservation.arrivalDate,
                propertyTimeZone = reservation.timeZone,
                propertyCheckInTime = reservation.checkInTime
            )
        }
    }

    /**
     * Sent through the callback only after the service request, the reservation update and the
     * RxBus post have all completed.
     */
    data object EtaUpdateSuccessful : ActivityAction

    /**
     * Runs its steps in order, and the first step that throws skips all later ones. For example, a
     * failed hotel service request leaves the stored ETA unchanged and posts no event.
     */
    fun executeUpdateEta(
        etaParams: EtaParams, callback: ActivityActionCallback
    ) {
        viewModelScope.launch {
            try {
                // One HH:mm string, built from arrivalWithEtaTime, goes to both the service
                // request and the reservation update.
                val etaTextEmail = dateTimeFormatter.formatDateTime(
                    "HH:mm",
                    etaParams.arrivalWithEtaTime()
                )

                val property = getDomainProperty.executeSuspend(etaParams.propertyCode)
                // Prefers the service-order AXP id and falls back to the general one only when it
                // is empty.
                val axpPropertyId = property.serviceOrderAxpPropertyId.ifEmpty { property.axpPropertyId }

                hotelServiceRequestUseCase.submitHotelServiceRequest(
                    HotelServiceRequestModel(
                        requestName = "ETA Update",
                        startAt = etaTextEmail,
                        locationId = axpPropertyId,
                        confirmationNumber = etaParams.confirmationNumber,
                        serviceDetails = null,
                        isUrgent = true
                    ),
                )

                updateReservationEtaUseCase.updateEta(etaParams.confirmationNumber, etaTextEmail)

                // Posted only after both remote calls succeed, and it carries the full date-time
                // rather than the HH:mm text.
                RxBus.post(
                    RxEvent.EtaUpdatedRxEvent(
                        etaParams.confirmationNumber, etaParams.arrivalWithEtaTime()
                    )
                )

                callback.onAction(EtaUpdateSuccessful)

                // Tracks Axp API success
                firebaseNetworkApiEventTracker.trackHotelServices(true)
            } catch (e: CancellationException) {
                // Rethrown so that coroutine cancellation, such as when viewModelScope is
                // cancelled, is not tracked or reported as a failed update.
                throw e
            } catch (e: Exception) {
                // Tracks Axp API failure
                firebaseNetworkApiEventTracker.trackHotelServices(false)

                // Restores DataLoaded with the last loaded model, but only if loadData has
                // finished.
                uiModel?.let {
                    uiState.value = UiState.DataLoaded(it)
                }

                callback.onAction(
                    EndlessItineraryActivityAction.ShowUpdateEtaFailure,
                )

                eventsTracker.logAttribute(Event.API_CALL_RESERVATION_UPDATE, "origin", "Failed")
            }
        }
    }
}
