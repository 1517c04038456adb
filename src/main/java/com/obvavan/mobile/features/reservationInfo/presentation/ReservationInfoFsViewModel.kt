/*
 * Drives the reservation info screen on top of FsViewModel, whose actions and inputSubject carry
 * requests in and results out. The init block subscribes three chains to actions. A load action
 * fetches ReservationInfo, then a coroutine sets the post-check-in and pre-arrival LiveData before
 * pushing LoadReservationSuccessInput. A change-ETA action yields a DomainReservation that is
 * pushed as UpdateEtaSuccessInput, and an ETA-updated action is handed to
 * FeatureKoinModuleFunction. submitEtaUpdate wraps the hotel service request and the stored ETA
 * update in a Single and tracks whether they succeed.
 */
package com.obvavan.mobile.features.reservationInfo.presentation

import com.obvavan.mobile.features.reservationInfo.presentation.model.EtaUpdatedDataViewModelAction
import com.obvavan.mobile.features.offers.FeatureKoinModuleFunction
import com.obvavan.mobile.features.reservationInfo.presentation.model.UpdateEtaSuccessInput
import com.obvavan.mobile.features.reservationInfo.presentation.model.ChangeEtaDataViewModelAction
import com.obvavan.mobile.features.reservationInfo.presentation.model.LoadReservationInfoDataViewModelAction
import com.obvavan.core.presentation.ViewModelActionData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.analyticsmodule.events.EventsTracker
import com.obvavan.analyticsmodule.events.NetworkApiEventTracker
import com.obvavan.core.formatter.DateTimeFormatter
import com.obvavan.core.logger.Logger
import com.obvavan.core.presentation.DefaultModelTransformer
import com.obvavan.core.presentation.FsViewModel
import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.mobile.core.domain.useCase.UpdateReservationEtaUseCase
import com.obvavan.mobile.datamodule.data.architecture.Resource
import com.obvavan.mobile.datamodule.data.db.enums.ReservationState
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.BookingFlowRepository
import com.obvavan.mobile.datamodule.domain.cookieRepository.CookieRepository
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainReservation
import com.obvavan.mobile.datamodule.domain.seamlessArrival.BookingIdRequest
import com.obvavan.mobile.datamodule.domain.settingsrepository.SettingsRepository
import com.obvavan.mobile.datamodule.domain.usecase.GetReservationStateUseCase
import com.obvavan.mobile.datamodule.utilities.CookiesType
import com.obvavan.mobile.features.reservationInfo.domain.LoadReservationInfoUseCase
import com.obvavan.mobile.features.reservationInfo.domain.ReservationInfo
import com.obvavan.mobile.features.reservationInfo.domain.ReservationInfoMapper
import com.obvavan.mobile.features.reservationInfo.presentation.model.LoadReservationSuccessInput
import com.obvavan.mobile.features.reservationInfo.presentation.model.ReservationInfoUiModel
import com.obvavan.mobile.kmp.features.axp.model.data.HotelServiceRequestModel
import com.obvavan.mobile.kmp.features.axp.usecase.HotelServiceRequestUseCase
import com.obvavan.mobile.kmp.features.legacyBff.usecase.GetPreArrivalPreferencesUseCase
import io.reactivex.Single
import kotlinx.coroutines.launch
import org.joda.time.DateTime

/**
 * The seed model given to FsViewModel is built only from fixed literals (true, two empty strings,
 * false, three nulls, false), and the screen shows it until an input replaces it.
 */
class ReservationInfoFsViewModel(
    logger: Logger,
    schedulersProvider: SchedulersProvider,
    reservationInfoUseCase: LoadReservationInfoUseCase,
    infoMapper: ReservationInfoMapper,
    eventsTracker: EventsTracker,
    private val hotelServiceRequestUseCase: HotelServiceRequestUseCase,
    private val updateReservationEtaUseCase: UpdateReservationEtaUseCase,
    private val dateTimeFormatter: DateTimeFormatter,
    private val settingsRepository: SettingsRepository,
    private val getReservationStateUseCase: GetReservationStateUseCase,
    private val cookieRepository: CookieRepository,
    private val getPreArrivalPreferencesUseCase: GetPreArrivalPreferencesUseCase,
    private val bookingFlowRepository: BookingFlowRepository,
    internal val analyticsManager: AnalyticsManager,
    private val networkApiEventTracker: NetworkApiEventTracker
) : FsViewModel<ReservationInfoUiModel>(
    ReservationInfoUiModel(true, "", "", false, null, null, null, false),
    logger,
    schedulersProvider,
    DefaultModelTransformer<ReservationInfoUiModel>(logger)
) {

    /**
     * Whether the pre-arrival form is available for the loaded reservation.
     */
    val preArrivalAvailability = MutableLiveData<Boolean>(false)

    /**
     * Whether the guest has checked in, which replaces the ETA and guest sections by the arrival
     * card.
     */
    val latestPostCheckInState = MutableLiveData<Boolean>(false)

    /**
     * The chains are subscribed once here, and their disposables are added to disposables, so they
     * stay active until that container is cleared; flatMapSingle lets several requests run at
     * once, so results can arrive out of action order.
     */
    init {
        // Each data action that a reduced model raises has its own chain.
        disposables.addAll(
            actions.ofType(ViewModelActionData::class.java)
                .filter { it.dataViewModelAction == LoadReservationInfoDataViewModelAction }
                .flatMapSingle { data ->
                    @Suppress("UNCHECKED_CAST")
                    ReservationInfoActionHandler(reservationInfoUseCase, this, logger, 0).invoke(data.uiModel) as Single<ReservationInfo>
                }
                .subscribe { reservationInfo ->
                    viewModelScope.launch {
                        // launch moves the work onto viewModelScope's main dispatcher, which
                        // loadPreArrivalAndEmit needs because it assigns LiveData through value.
                        loadPreArrivalAndEmit(reservationInfo)
                    }
                },
            actions.ofType(ViewModelActionData::class.java)
                .filter { it.dataViewModelAction is ChangeEtaDataViewModelAction }
                .flatMapSingle { data ->
                    @Suppress("UNCHECKED_CAST")
                    ReservationInfoActionHandler(eventsTracker, this, logger, 1).invoke(data) as Single<DomainReservation>
                }
                .subscribe { reservation -> inputSubject.onNext(UpdateEtaSuccessInput(reservation, infoMapper)) },
            // A changed ETA is published on the RxBus for the other screens.
            actions.ofType(ViewModelActionData::class.java)
                .filter { it.dataViewModelAction is EtaUpdatedDataViewModelAction }
                .subscribe { FeatureKoinModuleFunction(22).invoke(it.dataViewModelAction) },
        )
    }

    /**
     * Checks the reservation state, the feature flag and the pre-arrival preferences
     * to decide whether the pre-arrival form can be shown.
     */
    private suspend fun isPreArrivalAvailable(
        reservation: DomainReservation?
    ): Boolean {
        // Without a reservation there is nothing to check, so the form stays hidden.
        if (reservation == null) {
            return false
        }

        val state = getReservationStateUseCase.execute(reservation)
        // Only BOOKED and CHECK_IN_OPEN pass; any other state, such as DURING_STAY, returns false
        // before any network call is made.
        val allowedState = (state == ReservationState.BOOKED || state == ReservationState.CHECK_IN_OPEN)

        if (!allowedState) {
            return false
        }

        // The flag is read here so that the cookie and customer-id requests are skipped when the
        // form is off; it is read again at the end.
        if (!settingsRepository.isPreArrivalFormEnabled) {
            return false
        }

        val bookingIdRequest = BookingIdRequest(
            reservation.confirmationNumber,
            reservation.propertyCode,
            reservation.lastName
        )

        // Check the retail cookie before it is read below
        cookieRepository.checkIfCookieExpired(CookiesType.TRetail)

        // Any result that is not Resource.Success hides the form without reading the cookie.
        val custIdResource = bookingFlowRepository.getBookingCustId(bookingIdRequest)
        if (custIdResource !is Resource.Success) {
            return false
        }

        try {
            val cookies = cookieRepository.getCookie(CookiesType.TRetail)
            // A Success with null data falls back to an empty id instead of failing.
            val hybridCustId = custIdResource.data ?: ""

            // The returned preferences are not used, so this call works only as a gate: if it
            // throws, the catch returns false, otherwise the flag decides.
            getPreArrivalPreferencesUseCase.getPreArrivalPreferences(cookies, hybridCustId)

            // Final decision based on feature flag
            return settingsRepository.isPreArrivalFormEnabled

        } catch (e: Exception) {
            // Exceptions from the cookie read or the preferences call hide the form instead of
            // propagating to loadPreArrivalAndEmit.
            return false
        }
    }

    /**
     * Emits LoadReservationSuccessInput exactly once on both paths, so a failure in either check
     * never blocks the load result.
     */
    private suspend fun loadPreArrivalAndEmit(reservationInfo: ReservationInfo) {
        try {
            val reservation = reservationInfo.domainReservation
            // For example, a reservation in CHECK_OUT_OPEN sets true, while BOOKED or a null
            // reservation sets false; the && stops the use case from being called with null.
            latestPostCheckInState.value = reservation != null && getReservationStateUseCase.execute(reservation) in
                setOf(ReservationState.DURING_STAY, ReservationState.CHECK_OUT_OPEN, ReservationState.CHECKED_OUT)
            // Runs after the post-check-in flag is set, so that flag is already published while
            // this slower check is still waiting on network calls.
            val isAvailable = isPreArrivalAvailable(reservationInfo.domainReservation)
            preArrivalAvailability.value = isAvailable
            // Existing flow continues regardless
            inputSubject.onNext(LoadReservationSuccessInput(reservationInfo))
        } catch (e: Exception) {
            // Continue existing flow regardless
            inputSubject.onNext(LoadReservationSuccessInput(reservationInfo))
        }
    }

    /**
     * Sends ETA update request to hotel, updates reservation, and emits the updated reservation.
     */
    fun submitEtaUpdate(
        selectedEta: DateTime,
        domainReservation: DomainReservation
    ): Single<DomainReservation> = Single.create { emitter ->
        viewModelScope.launch {
            // The steps run in order, hotel request and then stored ETA update; if one throws, the
            // later steps are skipped and the Single errors.
            try {

                // Only hour and minute are kept, so 18:05 on any date gives "18:05", and that same
                // string is sent to the hotel, stored and copied into the reservation.
                val etaTime = dateTimeFormatter.formatDateTime("HH:mm", selectedEta)


                // A missing axpLocationId is sent as an empty string.
                val etaRequestModel = HotelServiceRequestModel(
                    requestName = "ETA Update",
                    startAt = etaTime,
                    locationId = domainReservation.axpLocationId.orEmpty(),
                    confirmationNumber = domainReservation.confirmationNumber,
                    serviceDetails = null,
                    isUrgent = true
                )

                hotelServiceRequestUseCase.submitHotelServiceRequest(etaRequestModel)

                // Runs only after the hotel request has returned without throwing.
                updateReservationEtaUseCase.updateEta(
                    domainReservation.confirmationNumber,
                    etaTime
                )

                // copy leaves the passed reservation unchanged and returns a new one that differs
                // only in eta.
                val updatedReservation = domainReservation.copy(
                    eta = etaTime
                )

                // The subscriber receives the updated reservation before the success is tracked.
                emitter.onSuccess(updatedReservation)
                networkApiEventTracker.trackHotelServices(true)
            } catch (e: Exception) {
                // A failure in any step, including formatting, is tracked as false and then passed
                // on to the Single's subscriber.
                networkApiEventTracker.trackHotelServices(false)
                emitter.onError(e)
            }
        }
    }
}
