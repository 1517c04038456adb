/*
 * Drives the stay page by loading a reservation's property, reservation, user, settings and
 * language in parallel and publishing the result in uiState: Loading, then up to three Success
 * models of growing completeness, or Error. loadData owns loadJob and cancels any earlier run.
 * reload also refreshes the trip analytics that interaction events read, and an RxBus
 * reservation-update event for this confirmation number triggers loadData again. Mobile key
 * requests run through RxJava and are kept in disposables, which onCleared clears. Pre-arrival
 * eligibility goes to preArrivalState before the last model is built, and that model reads it.
 */
package com.obvavan.mobile.redesign.stay

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.formatter.DateTimeFormatter
import com.obvavan.mobile.datamodule.data.architecture.Resource
import com.obvavan.mobile.datamodule.data.propertyContent.PropertyContent
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.BookingFlowRepository
import com.obvavan.mobile.datamodule.domain.cookieRepository.CookieRepository
import com.obvavan.mobile.datamodule.domain.languageRepository.useCase.LoadLanguagesUseCase
import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainProperty
import com.obvavan.mobile.datamodule.domain.propertyRepository.PropertyRepository
import com.obvavan.mobile.datamodule.domain.reservationRepository.ReservationRepository
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainReservation
import com.obvavan.mobile.datamodule.domain.seamlessArrival.BookingIdRequest
import com.obvavan.mobile.datamodule.domain.settingsrepository.SettingsRepository
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.datamodule.domain.usecase.GetDomainUserUseCase
import com.obvavan.mobile.datamodule.domain.usecase.GetReservationStateUseCase
import com.obvavan.mobile.datamodule.domain.userRepository.UserRepository
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainPropertyOwned
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUser
import com.obvavan.mobile.datamodule.utilities.CookiesType
import com.obvavan.mobile.datamodule.utilities.rx.RxBus
import com.obvavan.mobile.datamodule.utilities.rx.RxEvent
import com.obvavan.mobile.features.checkIn.domain.GetFirebasePushTokenUseCase
import com.obvavan.mobile.features.endlessItinerary.analytics.RecommendationScreenType
import com.obvavan.mobile.features.endlessItinerary.usecase.TrackRecommendationImpressionsUseCase
import com.obvavan.mobile.features.mobileKey.domain.FSMobileKeyManager
import com.obvavan.mobile.features.reservationInfo.domain.GetDetailedReservationFromBFFUseCase
import com.obvavan.mobile.features.survey.domain.CanDisplaySurveyUseCase
import com.obvavan.mobile.kmp.features.bff.usecase.GetAncillaryRecommendationsUseCase
import com.obvavan.mobile.kmp.features.legacyBff.model.data.PreArrivalPreferences
import com.obvavan.mobile.kmp.features.legacyBff.usecase.GetPreArrivalPreferencesUseCase
import com.obvavan.mobile.kmp.features.mapi.usecase.MobileKeyRequestUseCase
import com.obvavan.mobile.redesign.serviceMenu.domain.GetExclusiveGuestServicesUseCase
import com.obvavan.mobile.redesign.stay.domain.StayPageUiMapper
import com.obvavan.mobile.redesign.stay.model.StayUiModel
import com.obvavan.mobile.redesign.thingsToDo.domain.GetStayAnalytics
import com.obvavan.mobile.redesign.thingsToDo.model.TripAnalytics
import com.obvavan.mobile.datamodule.data.db.enums.ReservationState
import com.obvavan.mobile.datamodule.data.settingsrepository.RemoteSetting
import com.obvavan.mobile.datamodule.domain.survey.model.SurveyType
import com.obvavan.mobile.kmp.features.bff.model.ReservationType
import kotlinx.coroutines.rx2.await
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.kmp.features.axp.model.data.KeyRequestModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.obvavan.mobile.features.requestExperiences.adapter.UiExperiencesCard
import com.obvavan.mobile.datamodule.data.propertyContent.emptyPropertyContent
import kotlinx.coroutines.async
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withTimeoutOrNull

/**
 * propertyCode and confirmationNumber fix which stay this instance serves: the fetches in
 * loadData, the analytics lookup and the RxBus filter all use them.
 */
class StayPageViewModel(
    internal val propertyCode: String,
    internal val confirmationNumber: String,
    internal val mapper: StayPageUiMapper,
    internal val reservationRepository: ReservationRepository,
    private val bookingFlowRepository: BookingFlowRepository,
    private val cookieRepository: CookieRepository,
    private val getPreArrivalPreferencesUseCase: GetPreArrivalPreferencesUseCase,
    internal val propertyRepository: PropertyRepository,
    internal val getReservationStateUseCase: GetReservationStateUseCase,
    private val keyManager: FSMobileKeyManager,
    internal val userRepository: UserRepository,
    internal val canDisplaySurveyUseCase: CanDisplaySurveyUseCase,
    internal val mobileKeyRequestUseCase: MobileKeyRequestUseCase,
    internal val settingsRepository: SettingsRepository,
    internal val analyticsManager: AnalyticsManager,
    internal val textProvider: TextRepository,
    internal val getStayAnalytics: GetStayAnalytics,
    internal val getDomainUser: GetDomainUserUseCase,
    internal val getPushToken: GetFirebasePushTokenUseCase,
    private val recommendationsUseCase: GetAncillaryRecommendationsUseCase,
    internal val languageUseCase: LoadLanguagesUseCase,
    private val dateTimeFormatter: DateTimeFormatter,
    internal val getExclusiveGuestServicesUseCase: GetExclusiveGuestServicesUseCase,
    internal val getDetailedReservation: GetDetailedReservationFromBFFUseCase,
    internal val trackRecommendationImpressionsUseCase: TrackRecommendationImpressionsUseCase
) : ViewModel() {

    // Set by loadData as soon as the reservation arrives, before the first Success state; until
    // then getGoldenId goes straight to the user's id.
    var reservation: DomainReservation? = null
    // Stays null until a load reaches its second Success state, then holds that load's content.
    internal var propertyContent: PropertyContent? = null
    // The running loadData coroutine; cancelling it stops the whole supervisorScope, including the
    // detached final step.
    internal var loadJob: Job? = null

    // Loading shows while a reload is pending; Error is set only when a load fails outside its
    // final step.
    sealed class UiState {
        object Loading : UiState()
        data class Success(val tripModel: StayUiModel) : UiState()
        object Error : UiState()
    }

    // Starts at Loading; a successful load replaces it up to three times with increasingly
    // complete models.
    val uiState: MutableState<UiState> = mutableStateOf(UiState.Loading)
    val preArrivalState: MutableState<PreArrivalResult?> = mutableStateOf(null)

    // formVisible means preferences could be loaded; prefsAvailable means the guest has already
    // filled some of them in.
    data class PreArrivalResult(val formVisible: Boolean, val prefsAvailable: Boolean)

    val stateLiveData: MutableLiveData<Any?> = MutableLiveData()
    // Keeps the defaults of TripAnalytics() until loadAnalyticsData replaces it, so interaction
    // events sent earlier carry those default property and trip status values.
    var tripAnalytics: TripAnalytics = TripAnalytics()
    private val disposables: CompositeDisposable = CompositeDisposable()

    val counterLiveData: MutableLiveData<Int> = MutableLiveData(0)

    // counter is the same LiveData object as counterLiveData, so a value set through either is
    // seen through both.
    val counter: MutableLiveData<Int> = counterLiveData

    init {
        // Impression tracking is started once per ViewModel, tagged as the stay screen and given
        // viewModelScope.
        trackRecommendationImpressionsUseCase.start(RecommendationScreenType.STAY, viewModelScope)

        // The subscription is kept in disposables, so onCleared disposes it along with any mobile
        // key request still pending.
        disposables.add(
            RxBus.observeEvents(RxEvent.ReservationUpdatedRxEvent::class.java)
                .subscribe { event ->
                    viewModelScope.launch {
                        // The reservation is re-read from the repository instead of using the
                        // event's contents. If the lookup returns null, the current UI state is
                        // left as it is.
                        // Only this stay's updates reload the page.
                        if (event.confirmationNumber == confirmationNumber) {
                            loadData()
                        }
                    }
                }
        )
    }

    fun reload() {
        // Loading is shown at once, before either coroutine starts.
        setUiState(UiState.Loading)
        // The analytics refresh runs outside loadJob, so cancelling a load does not stop it.
        viewModelScope.launch {
            loadAnalyticsData()
        }
        // Drops any previous load before starting a new one.
        loadJob?.cancel()
        loadJob = null
        viewModelScope.launch {
            loadData()
        }
    }

    override fun onCleared() {
        // Clears both the RxBus subscription and any key request in flight; coroutines end with
        // viewModelScope itself.
        disposables.clear()
    }

    /** Sends the recommendation impressions seen so far when the page pauses. */
    fun onScreenPause() {
        viewModelScope.launch { OnScreenPause(this@StayPageViewModel).invoke() }
    }

    fun setUiState(state: UiState) {
        uiState.value = state
    }

    internal fun sendInteractionEvent(interactionName: String, internalCampaign: String, interactionDetail: String) {
        // Example: trackExploreClick("book") sends interaction_name explore, internal_campaign
        // "stay card:explore" and interaction_detail book, plus the stay's property and trip
        // status fields.
        val attributes = hashMapOf(
            "interaction_type" to "stay card",
            "interaction_name" to interactionName,
        )
        // An empty detail leaves the key out rather than sending a blank value.
        if (interactionDetail.isNotEmpty()) {
            attributes["interaction_detail"] = interactionDetail
        }
        attributes["internal_campaign"] = internalCampaign
        attributes["property_code"] = tripAnalytics.propertyCode
        attributes["property_type"] = tripAnalytics.propertyType
        // The trip status pair supplies its own key, so this attribute's name depends on the
        // loaded analytics.
        attributes[tripAnalytics.tripStatus.first] = tripAnalytics.tripStatus.second
        attributes["event_name"] = "interaction"
        attributes["screen_title"] = "stay"
        analyticsManager.trackEventMap("interaction", attributes)
    }

    fun trackExploreClick(ctaType: String) {
        sendInteractionEvent(
            interactionName = "explore",
            internalCampaign = "stay card:explore",
            interactionDetail = ctaType
        )
    }

    fun trackHeroClick(ctaType: String) {
        sendInteractionEvent(
            interactionName = "hero",
            internalCampaign = "stay card:hero",
            interactionDetail = ctaType
        )
    }

    fun trackInteraction(
        interactionName: String,
        interactionDetail: String,
        internalCampaign: String
    ) {
        // sendInteractionEvent takes the campaign before the detail, so the arguments are
        // reordered here.
        sendInteractionEvent(interactionName, internalCampaign, interactionDetail)
    }

    /**
     * Tracks the stay screen (TrackScreen). The fragment calls it when loadAnalyticsData posts true;
     * TrackScreen then posts false.
     */
    fun trackScreen() {
        viewModelScope.launch { TrackScreen(this@StayPageViewModel).invoke() }
    }

    /** Records and sends the impressions of the recommendation cards now visible in the carousel. */
    fun onRecommendationVisibilityChanged(visibleIndices: Set<Int>) {
        // The state is read once here and handed to the coroutine, so it works on the model as it
        // was when visibility changed.
        val state = uiState.value
        // A non-Success state, or a list without experience cards, gives an empty list.
        val recommendations = (state as? UiState.Success)?.tripModel?.recommendations.orEmpty().filterIsInstance<UiExperiencesCard>()
        viewModelScope.launch { OnRecommendationVisibilityChanged(this@StayPageViewModel, recommendations, state, visibleIndices).invoke() }
    }

    /**
     * Requests a mobile key. StayCallbackLambda shows the pending quick link on success, or
     * restores the model and reports MobileKeyFailedAction on failure.
     */
    fun sendMobileKeyRequest(
        keyRequestModel: KeyRequestModel,
        propertyCode: String,
        activityActionCallback: ActivityActionCallback
    ) {
        // Without a Success model nothing is sent; the captured model is the one the failure
        // callback restores.
        val model = (uiState.value as? UiState.Success)?.tripModel ?: return
        // Results are observed on the main thread, and the request is held in disposables so
        // clearing the ViewModel drops it.
        disposables.add(
            Single.create(MobileKeyRequestSubscriber(this, keyRequestModel, propertyCode))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { StayCallbackLambda(model, 0, this, activityActionCallback).invoke(it) },
                    { StayCallbackLambda(model, activityActionCallback, this).invoke(it) }
                )
        )
    }

    // Prefers the reservation's golden id and falls back to the signed-in user's.
    suspend fun getGoldenId(): String {
        // A blank reservation id counts as missing.
        reservation?.goldenId?.takeIf { it.isNotBlank() }?.let { return it }
        return try {
            // Any failure getting the user yields an empty string.
            getDomainUser.getUser().goldenId
        } catch (e: Exception) {
            ""
        }
    }

    internal suspend fun fetchAncillaryProducts(
        userId: String,
        property: DomainProperty,
        reservation: DomainReservation
    ) = try {
        // The date is the reservation's arrival date as yyyy-MM-dd, departments is empty and
        // visible is the string true; any exception gives an empty list so the page still renders.
        recommendationsUseCase(
            propertyCodes = property.shortCode,
            departments = "",
            date = dateTimeFormatter.formatDateTime("yyyy-MM-dd", reservation.arrivalDate),
            visible = "true"
        )
    } catch (e: Exception) {
        emptyList()
    }

    internal fun hasMatchingKey(reservation: DomainReservation): Boolean {
        // True only if a key is stored and its reservation number equals this reservation's
        // confirmation number.
        return keyManager.digitalKey.haveKey &&
            keyManager.digitalKey.resNo == reservation.confirmationNumber
    }

    internal fun findOwnedProperty(user: DomainUser, reservation: DomainReservation): DomainPropertyOwned? {
        // Matches on the reservation's residence code, not its property code; the first match wins
        // and no match gives null.
        return user.ownedProperties.firstOrNull { it.propertyCode == reservation.residenceCode }
    }

    internal suspend fun requestPreArrivalPreferences(reservation: DomainReservation): PreArrivalPreferences? {
        return try {
            // The TRetail cookie expiry check runs first, then the booking customer id is
            // requested with confirmation number, property code and last name.
            val response = cookieRepository.checkIfCookieExpired(CookiesType.TRetail).let {
                bookingFlowRepository.getBookingCustId(
                    BookingIdRequest(reservation.confirmationNumber, reservation.propertyCode, reservation.lastName)
                )
            }
            // Only a successful lookup goes on; a null id is sent as an empty string together with
            // the current TRetail cookie.
            if (response is Resource.Success<*>) {
                val getCookie = cookieRepository.getCookie(CookiesType.TRetail)
                getPreArrivalPreferencesUseCase.getPreArrivalPreferences(getCookie, response.data as String? ?: "")
            } else {
                null
            }
        } catch (e: Exception) {
            // Any failure in the chain becomes null, which isInPreArrivalPeriod treats as no
            // pre-arrival form.
            null
        }
    }

    // Loading steps used by loadData (these were compiled into separate files).

    /** Stay analytics (trip status, code and name); stateLiveData turns true once they are in. */
    private suspend fun loadAnalyticsData() {
        tripAnalytics = getStayAnalytics.execute(confirmationNumber, "")
        stateLiveData.value = true
    }

    // The RxJava Single is awaited as a coroutine, so an error surfaces as an exception inside
    // loadData.
    private suspend fun fetchProperty(): DomainProperty = propertyRepository.getDomainProperty(propertyCode).await()

    /** The hotel reservation as the BFF returns it for this confirmation number and property. */
    private suspend fun fetchReservation(): DomainReservation =
        getDetailedReservation.execute(confirmationNumber, propertyCode, ReservationType.HOTEL)

    // No fallback here: unlike getGoldenId, a failure to get the user fails the load.
    private suspend fun fetchUser(): DomainUser = getDomainUser.getUser()

    private suspend fun getSettings(): RemoteSetting = settingsRepository.settings.await()

    /** The app's current language code. */
    private fun getLanguage(): String = languageUseCase.language

    /** Property content is looked up by the property's content URL. */
    private suspend fun fetchContent(property: DomainProperty): PropertyContent =
        propertyRepository.findPropertyContentBy(propertyCode, property.propertyContentUrl).await()

    // Not suspending; it is computed from the reservation inside its own async.
    private fun fetchReservationState(reservation: DomainReservation): ReservationState =
        getReservationStateUseCase.execute(reservation)

    private suspend fun checkExclusivePage(property: DomainProperty, language: String): Boolean =
        getExclusiveGuestServicesUseCase.execute(property, language)

    private fun checkHasKey(reservation: DomainReservation): Boolean = hasMatchingKey(reservation)

    private suspend fun fetchRecommendations(
        language: String,
        property: DomainProperty,
        reservation: DomainReservation,
    ) = fetchAncillaryProducts(language, property, reservation)

    /** Only the checked-out survey is asked about here. */
    private suspend fun canDisplaySurvey(): Boolean =
        canDisplaySurveyUseCase.execute(SurveyType.CHECKED_OUT, false, null)

    /**
     * Booked or check-in-open stays (or any stay when the settings enable the form) are in the
     * pre-arrival period when their preferences can be loaded; the result is also published in
     * preArrivalState (form visible, preferences filled in).
     */
    private suspend fun isInPreArrivalPeriod(reservation: DomainReservation, reservationState: ReservationState): Boolean {
        // Example: a stay in any other state with the settings flag off is not eligible, so
        // preArrivalState becomes (false, false) without any request.
        val eligible = reservationState == ReservationState.BOOKED ||
            reservationState == ReservationState.CHECK_IN_OPEN ||
            settingsRepository.isPreArrivalFormEnabled
        if (!eligible) {
            preArrivalState.value = PreArrivalResult(formVisible = false, prefsAvailable = false)
            return false
        }
        val preferences = requestPreArrivalPreferences(reservation)
        // Example: preferences with an empty ETA and no stay reasons but one active guest count as
        // filled in; null preferences never do.
        val filledIn = preferences != null && (
            !preferences.guestEta.isNullOrEmpty() ||
                !preferences.stayReasonIds.isNullOrEmpty() ||
                preferences.guests?.any { it.isActive } == true
            )
        // Written before returning, so the final model in loadData can read prefsAvailable from
        // it.
        preArrivalState.value = PreArrivalResult(formVisible = preferences != null, prefsAvailable = filledIn)
        return preferences != null
    }

    // Uses supervisorScope for parallel loading
    fun loadData() {
        // A second call cancels the first; that run's CancellationException is rethrown below
        // instead of showing Error.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            try {
                // supervisorScope keeps one failed async from cancelling its siblings; a failure
                // appears only when that value is awaited, and a throwing await in steps 2 to 6
                // reaches the outer catch as Error.
                supervisorScope {
                    // STEP 1: Fetch only what you really need first
                    val propertyDeferred = async { fetchProperty() }
                    val reservationDeferred = async { fetchReservation() }
                    val userDeferred = async { fetchUser() }
                    val settingsDeferred = async { getSettings() }
                    val languageDeferred = async { getLanguage() }

                    // STEP 2: Process the initial data as soon as it's available
                    val property = propertyDeferred.await()
                    val reservation = reservationDeferred.await()
                    // Stored before the first model is built, so getGoldenId can use it from then
                    // on.
                    this@StayPageViewModel.reservation = reservation
                    val user = userDeferred.await()
                    val appSettings = settingsDeferred.await()
                    val language = languageDeferred.await()

                    // Start content fetch but don't wait
                    val contentDeferred = async { fetchContent(property) }
                    // Both of these depend on step-2 results: content needs the property's content
                    // URL and the state needs the reservation.
                    val reservationStateDeferred = async { fetchReservationState(reservation) }

                    // Launch the exclusive page check in parallel but don't wait
                    val exclusiveDeferred = async {
                        checkExclusivePage(property, language)
                    }

                    // STEP 3: Wait for necessary data for the exclusive page
                    val isExclusive = withTimeoutOrNull(200L) {
                        // Past 200 ms the timeout cancels only this wait, not exclusiveDeferred,
                        // so isExclusive is false for now and the final step picks up the real
                        // result; a failure within the window goes to the outer catch.
                        exclusiveDeferred.await()
                    } ?: false

                    // STEP 4: Get reservation state and build the critical UI model
                    val reservationState = reservationStateDeferred.await()

                    // Update UI with critical data immediately
                    val initialUiModel = mapper.createStayUiModel(
                        user!!, property!!, reservation, reservationState, emptyPropertyContent,
                        checkHasKey(reservation), findOwnedProperty(user, reservation), appSettings!!,
                        false, false, false, emptyList(), isExclusive
                    )
                    // First Success: empty content, no survey, no pre-arrival and no
                    // recommendations, so the page can render before content arrives.
                    setUiState(UiState.Success(initialUiModel))

                    // STEP 5: Prepare for content loading in parallel
                    val recommendationsDeferred = async { fetchRecommendations(language, property, reservation) }
                    val canDisplaySurveyDeferred = async { canDisplaySurvey() }
                    // Runs alongside the content load and writes preArrivalState as a side effect.
                    val isInPreArrivalDeferred = async {
                        isInPreArrivalPeriod(reservation = reservation, reservationState)
                    }

                    // Wait for content and other secondary data
                    val propertyContent = contentDeferred.await()
                    // Kept on the ViewModel so the content stays readable after the load.
                    this@StayPageViewModel.propertyContent = propertyContent

                    // STEP 6: Update UI with secondary data
                    val canDisplaySurvey = canDisplaySurveyDeferred.await()

                    // The second Success adds the real content and the survey flag; pre-arrival
                    // and recommendations are still off.
                    setUiState(
                        UiState.Success(
                            mapper.createStayUiModel(
                                user, property, reservation, reservationState, propertyContent!!,
                                checkHasKey(reservation), findOwnedProperty(user, reservation), appSettings,
                                canDisplaySurvey, false, false, emptyList(), isExclusive
                            )
                        )
                    )

                    // We don't wait for these final steps - launch them separately
                    launch {
                        // This child starts after the second model is set, but supervisorScope
                        // still waits for it, so loadJob completes only after it does.
                        try {
                            // Runs as a child of this load, so failures here are caught locally and
                            // leave the step-6 UI in place.
                            val recommendedProperties = recommendationsDeferred.await()
                            // Awaiting this first means preArrivalState already holds this load's
                            // result when prefsAvailable is read below.
                            val isInPreArrival = isInPreArrivalDeferred.await()
                            // The exclusive check may not have finished within the initial timeout
                            val exclusive = isExclusive || exclusiveDeferred.await()

                            // The third Success adds recommendations, the pre-arrival flags and
                            // any late exclusive result.
                            setUiState(
                                UiState.Success(
                                    mapper.createStayUiModel(
                                        user, property, reservation, reservationState, propertyContent,
                                        checkHasKey(reservation), findOwnedProperty(user, reservation), appSettings,
                                        canDisplaySurvey, isInPreArrival, preArrivalState.value?.prefsAvailable == true, recommendedProperties, exclusive
                                    )
                                )
                            )
                        } catch (e: Exception) {
                            // Non-catastrophic failures shouldn't block the main UI
                            e.printStackTrace()
                        }
                    }
                }
            } catch (e: CancellationException) {
                // Rethrown so that a load cancelled by reload or a newer loadData ends quietly and
                // never sets Error.
                throw e
            } catch (e: Exception) {
                // If something goes catastrophically wrong, show error UI
                setUiState(UiState.Error)
            }
        }
    }
}
