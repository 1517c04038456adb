/*
 * Runs the trip screen's side effects and feeds every outcome back as an input on inputSubject,
 * where the inherited FsViewModel and its DefaultModelTransformer build the next TripUiModel. The
 * init block subscribes once per data action type (trip, itinerary preview, gallery, ETA update,
 * mobile key) and once to reservation-update events on RxBus. The public methods only push inputs
 * or send analytics; they call no use case directly. After a trip loads, a property type lookup
 * fills propertyType and triggers a single page-view track, and every switch-view analytics map
 * built afterwards reads that shared propertyType.
 */
package com.obvavan.mobile.features.trip.presentation

import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.analyticsmodule.data.Event
import com.obvavan.analyticsmodule.events.EventsTracker
import com.obvavan.core.formatter.DateTimeFormatter
import com.obvavan.core.logger.Logger
import com.obvavan.core.presentation.DefaultModelTransformer
import com.obvavan.core.presentation.FsViewModel
import com.obvavan.core.presentation.ViewModelActionData
import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem
import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.mobile.core.domain.useCase.UpdateReservationEtaUseCase
import com.obvavan.mobile.datamodule.data.db.model.ReservationMobileKey
import com.obvavan.mobile.datamodule.domain.mobileKeyRepository.model.KeyIssueState
import com.obvavan.mobile.datamodule.domain.propertyRepository.getTimeZone
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.datamodule.domain.usecase.GetDomainPropertyUseCase
import com.obvavan.mobile.datamodule.utilities.rx.RxBus
import com.obvavan.mobile.datamodule.utilities.rx.RxEvent
import com.obvavan.mobile.features.endlessItinerary.domain.GetEndlessItineraryUiItemsUseCase
import com.obvavan.mobile.features.endlessItinerary.presentation.model.EndlessItineraryViewModelAction
import com.obvavan.mobile.features.hotel.domain.LoadPropertyGalleryUseCase
import com.obvavan.mobile.features.residence.adapter.UiResidenceSwitchView
import com.obvavan.mobile.features.trip.domain.GetMcmPropertyTypeUseCase
import com.obvavan.mobile.features.trip.domain.LoadTripUseCase
import com.obvavan.mobile.features.trip.domain.SendMobileKeyRequestUseCase
import com.obvavan.mobile.features.trip.domain.UiTrip
import com.obvavan.mobile.features.trip.presentation.model.OnEtaUpdateFailureInput
import com.obvavan.mobile.features.trip.presentation.model.OnEtaUpdateSuccessInput
import com.obvavan.mobile.features.trip.presentation.model.OnItemClickInput
import com.obvavan.mobile.features.trip.presentation.model.OnKeyStateUpdateInput
import com.obvavan.mobile.features.trip.presentation.model.OnLoadTripInput
import com.obvavan.mobile.features.trip.presentation.model.OnNewEtaInput
import com.obvavan.mobile.features.trip.presentation.model.OnReservationUpdatedInput
import com.obvavan.mobile.features.trip.presentation.model.OnTripDataLoadedInput
import com.obvavan.mobile.features.trip.presentation.model.OnTripGalleryDataLoadedInput
import com.obvavan.mobile.features.trip.presentation.model.OnTripItineraryDataLoadedInput
import com.obvavan.mobile.features.trip.presentation.model.TripUiModel
import com.obvavan.mobile.kmp.features.axp.model.data.HotelServiceRequestModel
import com.obvavan.mobile.kmp.features.axp.model.data.KeyRequestModel
import com.obvavan.mobile.kmp.features.axp.usecase.HotelServiceRequestUseCase
import com.obvavan.mobile.kmp.features.axp.usecase.KeyRequestUseCase
import com.obvavan.mobile.utilities.eta.EtaParams
import com.obvavan.mobile.utilities.eta.arrivalWithEtaTime
import kotlinx.coroutines.rx2.rxSingle
import io.reactivex.Single
import java.util.HashMap
import java.util.Locale
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

/**
 * Routes each data action from the actions stream to its use case and feeds the result back
 * through inputSubject. Each subscription picks out one action type.
 */
class TripFsViewModel(
    propertyCode: String,
    logger: Logger,
    schedulersProvider: SchedulersProvider,
    loadTripUseCase: LoadTripUseCase,
    loadGalleryUseCase: LoadPropertyGalleryUseCase,
    private val sendKeyRequest: SendMobileKeyRequestUseCase,
    private val getItineraryItemsUseCase: GetEndlessItineraryUiItemsUseCase,
    internal val eventsTracker: EventsTracker,
    private val analyticsManager: AnalyticsManager,
    private val textProvider: TextRepository,
    private val getMcmPropertyTypeUseCase: GetMcmPropertyTypeUseCase,
    private val mobileKeyUseCase: KeyRequestUseCase,
    private val hotelServiceRequestUseCase: HotelServiceRequestUseCase,
    internal val dateTimeFormatter: DateTimeFormatter,
    internal val getDomainProperty: GetDomainPropertyUseCase,
    private val updateReservationEtaUseCase: UpdateReservationEtaUseCase
) : FsViewModel<TripUiModel>(
    initialUiModel = TripUiModel(),
    logger = logger,
    schedulersProvider = schedulersProvider,
    modelTransformer = DefaultModelTransformer<TripUiModel>(logger)
) {

    /**
     * Stays empty until the property type flow emits a non-empty value; every switch-view
     * analytics map writes it as "property_type", so maps built before then carry the initial
     * value.
     */
    private var propertyType = ""
    /**
     * Limits trackPage to one call from loadMcmPropertyType per view model; it is checked before a
     * collection starts and again on each emitted value, and it is set only after trackPage
     * returns.
     */
    private var pageTracked = false

    init {
        // Every subscription is kept in disposables, and each one selects its action by the type
        // of dataViewModelAction and casts uiModel to TripUiModel, so that cast assumes the action
        // was paired with a trip model.
        disposables.add(
            actions.ofType(ViewModelActionData::class.java)
                .filter { it.dataViewModelAction is UiTrip.LoadTripAction }
                .map { it.uiModel as TripUiModel }
                .flatMapSingle { loadTripUseCase.execute(it.propertyCode, it.confirmationNumber) }
                .subscribe({ reservation ->
                    loadMcmPropertyType(propertyCode)
                    // The property type lookup uses the constructor's propertyCode, not the one in
                    // the loaded model, and it starts before the loaded-trip input is pushed.
                    inputSubject.onNext(OnTripDataLoadedInput(trip = reservation))
                }, {
                    getLogger().logError(this, "fail to load trip data $it")
                })
        )

        // The suspend use case is wrapped in rxSingle so that it fits flatMapSingle, and only the
        // hotelItems part of its result is forwarded.
        disposables.add(
            actions.ofType(ViewModelActionData::class.java)
                .filter { it.dataViewModelAction is UiTrip.LoadTripItineraryPreviewAction }
                .map { it.uiModel as TripUiModel }
                .flatMapSingle { rxSingle { getItineraryItemsUseCase.executeSuspend(false).hotelItems } }
                .subscribe({ itineraries ->
                    inputSubject.onNext(OnTripItineraryDataLoadedInput(itineraryItems = itineraries))
                }, {
                    getLogger().logError(this, "fail to load trip itinerary preview data $it")
                })
        )

        // A null domainProperty or a null gallery URL becomes an empty string, which the filter
        // drops, so such an action loads nothing and pushes no input.
        disposables.add(
            actions.ofType(ViewModelActionData::class.java)
                .filter { it.dataViewModelAction is UiTrip.LoadTripGalleryAction }
                .map { it.uiModel as TripUiModel }
                .map { it.domainProperty?.findGalleryContentUrl() ?: "" }
                .filter { it.isNotEmpty() }
                .flatMapSingle { loadGalleryUseCase.execute(it) }
                .subscribe({ gallery ->
                    inputSubject.onNext(OnTripGalleryDataLoadedInput(galleryItems = gallery as List<StringIdRecyclerItem>))
                }, {
                    getLogger().logError(this, "fail to load trip itinerary preview data $it")
                })
        )

        // The reservation-update attribute is logged as soon as the action arrives, before the
        // update runs, so it is logged for calls that later fail as well.
        disposables.add(
            actions.ofType(ViewModelActionData::class.java)
                .filter { it.dataViewModelAction is EndlessItineraryViewModelAction.UpdateEta }
                .map { it.dataViewModelAction as EndlessItineraryViewModelAction.UpdateEta }
                .flatMapMaybe { action ->
                    eventsTracker.logAttribute(Event.API_CALL_RESERVATION_UPDATE, "origin", "ItineraryManual")
                    // Single.fromCallable makes the blocking update lazy; a throw from updateEta
                    // becomes an error that is handled in doOnError and then turned into
                    // completion, so the outer stream keeps receiving later UpdateEta actions.
                    Single.fromCallable {
                        // Formats the combined arrival date and ETA as 24-hour, zero-padded time;
                        // an ETA of 9:05 in the evening is sent as "21:05".
                        val eta = DateTimeFormat.forPattern("HH:mm").print(action.etaParams.arrivalWithEtaTime())
                        updateReservationEtaUseCase.updateEta(action.etaParams.confirmationNumber, eta)
                        // Only the confirmation number in this pair is read downstream; the full
                        // DateTime is recomputed for the bus event.
                        action.etaParams.confirmationNumber to eta
                    }
                        .doOnSuccess {
                            // The published DateTime is the full arrival date with the ETA time.
                            RxBus.post(
                                RxEvent.EtaUpdatedRxEvent(
                                    it.first,
                                    action.etaParams.arrivalWithEtaTime()
                                )
                            )
                            // The success input carries the original etaParams, not the formatted
                            // string that was sent.
                            inputSubject.onNext(OnEtaUpdateSuccessInput(etaParams = action.etaParams))
                        }
                        .doOnError {
                            // The failure input is pushed before the error is swallowed, so the UI
                            // learns of the failure even though the subscribe callbacks stay
                            // empty.
                            inputSubject.onNext(OnEtaUpdateFailureInput(etaParams = action.etaParams))
                            eventsTracker.logAttribute(Event.API_CALL_RESERVATION_UPDATE, "origin", "Failed")
                            getLogger().logError(this, "fail to update eta")
                        }
                        .toMaybe()
                        .onErrorComplete()
                }
                .subscribe({}, {})
        )

        // doOnError resets the key state and logs the failure, and onErrorComplete then hides the
        // error, so the Pending input below is reached only when executeRx succeeds and the stream
        // stays alive for the next request.
        disposables.add(
            actions.ofType(ViewModelActionData::class.java)
                .filter { it.dataViewModelAction is UiTrip.SendMobileKeyRequestAction }
                .map { it.uiModel as TripUiModel }
                .flatMapMaybe {
                    sendKeyRequest.executeRx(it.propertyCode, it.confirmationNumber)
                        .doOnError {
                            inputSubject.onNext(OnKeyStateUpdateInput(KeyIssueState.NotRequested))
                            getLogger().logError(this, "fail to request mobile key")
                        }
                        .toMaybe()
                        .onErrorComplete()
                }
                .subscribe({
                    // Together with sendMobileKeyRequest() the key state moves from Requesting to
                    // Pending on success, or back to NotRequested on failure.
                    inputSubject.onNext(OnKeyStateUpdateInput(KeyIssueState.Pending))
                }, {
                    inputSubject.onNext(OnKeyStateUpdateInput(KeyIssueState.NotRequested))
                    getLogger().logError(this, "fail to request mobile key")
                })
        )

        // Forwards every ReservationUpdatedRxEvent, whatever its confirmation number; no filtering
        // by the current trip happens here.
        disposables.add(
            RxBus.observeEvents(RxEvent.ReservationUpdatedRxEvent::class.java)
                .subscribe {
                    inputSubject.onNext(OnReservationUpdatedInput(confirmationNumber = it.confirmationNumber))
                }
        )
    }

    /**
     * The early return skips new collections once the page is tracked. Calls made before the first
     * non-empty value arrives can still start more collectors, and the check inside the flow then
     * keeps trackPage to one call.
     */
    private fun loadMcmPropertyType(propertyCode: String) {
        if (pageTracked) {
            return
        }
        launch {
            // Empty values are ignored. Every later non-empty value still replaces propertyType,
            // even after tracking, so later analytics maps use the latest type.
            getMcmPropertyTypeUseCase.getMcmPropertyType(propertyCode).onEach {
                if (it.isEmpty()) {
                    return@onEach
                }
                // Assigned before trackPage, because trackPage builds its parameters through
                // getSwitchToResidencesViewAnalyticsData, which reads propertyType.
                propertyType = it
                if (pageTracked) {
                    return@onEach
                }
                trackPage(propertyCode)
                pageTracked = true
            }.collect()
        }
    }

    fun itemClicked(item: ClickedRecyclerItem) {
        inputSubject.onNext(OnItemClickInput(item = item, logger = getLogger()))
    }

    /**
     * Only pushes an input; the confirmation number is passed on positionally as the second
     * argument.
     */
    fun loadTrip(propertyCode: String, conformationNumber: String) {
        inputSubject.onNext(OnLoadTripInput(propertyCode, conformationNumber))
    }

    fun setNewEta(newEtaParam: EtaParams) {
        inputSubject.onNext(OnNewEtaInput(etaParams = newEtaParam))
    }

    /**
     * Only records the Requesting state; the request itself is sent by the init subscription when
     * a SendMobileKeyRequestAction arrives.
     */
    fun sendMobileKeyRequest() {
        // set the state to requesting
        inputSubject.onNext(OnKeyStateUpdateInput(KeyIssueState.Requesting))
    }

    /**
     * Reports the same quick-links interaction twice: as an INTERACTION attribute map through
     * eventsTracker and through analyticsManager's lead-with-care call.
     */
    fun trackLwcEvent() {
        val attributeName = "lead_with_care"
        val features = HashMap<String, String>().apply {
            put("interaction_type", attributeName)
            put("interaction_name", "quick_links")
        }
        eventsTracker.logAttributes(Event.INTERACTION, features)
        analyticsManager.trackLeadWithCare("quick_links", null)
    }

    /**
     * The page parameters are either empty or the switch-view impression map, as decided by
     * considerTrackSwitchToResidencesViewPresenceEvent.
     */
    fun trackPage(propertyCode: String) {
        val defaultParams = considerTrackSwitchToResidencesViewPresenceEvent(propertyCode)
        analyticsManager.trackPage("reservation_stay", defaultParams)
    }

    /**
     * Uses the click variant of the switch-view data on an empty base map, so interaction_name is
     * "switch view tile click".
     */
    fun trackSwitchToResidencesViewEvent(propertyCode: String) {
        val analyticsData = getSwitchToResidencesViewAnalyticsData(propertyCode, isTileClick = true)
        analyticsManager.trackEvent("interaction", analyticsData)
    }

    private fun considerTrackSwitchToResidencesViewPresenceEvent(propertyCode: String): Map<String, String> {
        val defaultParams = emptyMap<String, String>()
        // without a loaded item list the impression data is still added
        val hasResidencesSwitchView = uiModelLiveData.value?.items?.any {
            it is UiResidenceSwitchView
        } ?: true

        return if (!hasResidencesSwitchView) {
            defaultParams
        } else {
            getSwitchToResidencesViewAnalyticsData(propertyCode, defaultParams)
        }
    }

    private fun getSwitchToResidencesViewAnalyticsData(
        propertyCode: String,
        data: Map<String, String> = emptyMap(),
        isTileClick: Boolean = false
    ): Map<String, String> {
        // Works on a mutable copy, so the caller's map is left unchanged, and the keys set here
        // overwrite any same-named keys in data. For example, a tile impression for property "ABC"
        // yields property_code "ABC", interaction_name "switch view tile impression" and
        // screen_title "reservation_stay".
        return data.toMutableMap().apply {
            put("property_type", propertyType)
            put("event_name", "interaction")
            put("interaction_type", "itinerary")
            put(
                "interaction_name",
                if (isTileClick) {
                    "switch view tile click"
                } else {
                    "switch view tile impression"
                }
            )
            // The label comes from TextRepository under group "tripQuickLink" and key
            // "switchToResidenceViewCTA".
            put("interaction_detail", textProvider.getText("tripQuickLink", "switchToResidenceViewCTA"))
            put("property_code", propertyCode)
            put("screen_title", "reservation_stay")
        }
    }

    private fun sendMobileKeyRequest(data: TripUiModel): Single<ReservationMobileKey> {
        // Bridges a coroutine call into a Single: the work starts on each subscription, and the
        // emitter gets an empty ReservationMobileKey on success or the caught exception on
        // failure.
        return Single.create { emitter ->
            val domainProperty = data.domainProperty
            // Joda's withZone treats a null zone as the default zone, so a missing property falls
            // back to the device zone; toString gives an ISO-8601 timestamp.
            val requestTime = DateTime().withZone(domainProperty?.getTimeZone()).toString()
            val requestModel = KeyRequestModel(
                startAt = requestTime,
                locationId = data.domainReservation.axpLocationId ?: "",
                confirmationNumber = data.domainReservation.confirmationNumber,
                phoneNumber = data.domainReservation.phoneNumber
            )
            launch {
                try {
                    sendKeyRequest.execute(data.propertyCode, requestModel.confirmationNumber)
                    // Tracking runs only after execute returns normally; a null property code is
                    // reported as an empty string.
                    trackMobileKeyRequest(data.domainProperty?.propertyCode ?: "")
                    emitter.onSuccess(ReservationMobileKey())
                } catch (e: Exception) {
                    emitter.onError(e)
                }
            }
        }
    }

    internal fun trackMobileKeyRequest(propertyCode: String) {
        val features = HashMap<String, String>()
        // Each call sends the "mobile_key_request" event with screen_title "registration_card" and
        // the given property code.
        features.put("screen_title", "registration_card")
        analyticsManager.trackEvent("mobile_key_request", propertyCode, features)
    }

    private fun submitEtaUpdate(etaParams: EtaParams): Single<EtaParams> {
        // Submits the ETA as a hotel service request instead of updating the reservation, and
        // pushes the success or failure input itself, so a subscriber needs the emitter only to
        // learn when the work ends. Each subscription runs the whole submission again.
        return Single.create { emitter ->
            launch {
                try {
                    eventsTracker.logAttribute(Event.API_CALL_RESERVATION_UPDATE, "origin", "ItineraryManual")
                    val time = dateTimeFormatter.formatDateTime("HH:mm", etaParams.arrivalWithEtaTime())
                    // The property is loaded so that its axpPropertyId can serve as the request's
                    // locationId; a failure here takes the same failure path as a failed
                    // submission.
                    val property = getDomainProperty.executeSuspend(etaParams.propertyCode)

                    val requestModel = HotelServiceRequestModel(
                        requestName = "ETA Update",
                        startAt = time,
                        confirmationNumber = etaParams.confirmationNumber,
                        isUrgent = false,
                        locationId = property.axpPropertyId,
                        serviceDetails = time
                    )
                    hotelServiceRequestUseCase.submitHotelServiceRequest(requestModel)
                    // The bus event is posted before the success input, the same order as the
                    // UpdateEta subscription in init.
                    RxBus.post(RxEvent.EtaUpdatedRxEvent(etaParams.confirmationNumber, etaParams.arrivalWithEtaTime()))
                    inputSubject.onNext(OnEtaUpdateSuccessInput(etaParams = etaParams))
                    emitter.onSuccess(etaParams)
                } catch (e: Exception) {
                    inputSubject.onNext(OnEtaUpdateFailureInput(etaParams = etaParams))
                    eventsTracker.logAttribute(Event.API_CALL_RESERVATION_UPDATE, "origin", "Failed")
                    getLogger().logError(this, "fail to update eta")
                    emitter.onError(e)
                }
            }
        }
    }
}
