/*
 * Drives the itinerary screen, which has a stay tab and a guest-calendar tab, keeping the latest
 * model in currentModel and publishing it as uiState, itineraryLiveData and one-off actions. A
 * load runs getItinerary, then applyItineraryItems, which builds the model, picks the screen state
 * from the default tab and then adds recommendations. Events on RxBus feed ETA and check-in
 * changes back into the same model. Every edit (expand, remove, ETA) reads the list for
 * itineraryTypeFlow's current tab through getItemsOfType and writes it back with withItemsOfType,
 * so the tab flow must be set before any edit.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.analyticsmodule.events.EventsTracker
import com.obvavan.analyticsmodule.events.NetworkApiEventTracker
import com.obvavan.core.formatter.DateTimeFormatter
import com.obvavan.core.presentation.ActivityAction
import com.obvavan.core.presentation.Event
import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.core.presentation.corerecyclerview.CoreRecyclerViewAdapter
import com.obvavan.core.presentation.corerecyclerview.StringIdExpandableItem
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem
import com.obvavan.core.presentation.imageLoader.ImageLoader
import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.mobile.core.domain.useCase.UpdateReservationEtaUseCase
import com.obvavan.mobile.datamodule.data.architecture.Resource
import com.obvavan.mobile.datamodule.data.cache.EncryptedSharedPrefManager
import com.obvavan.mobile.datamodule.data.text.McmString
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.BookingFlowRepository
import com.obvavan.mobile.datamodule.domain.cookieRepository.CookieRepository
import com.obvavan.mobile.datamodule.domain.seamlessArrival.BookingIdRequest
import com.obvavan.mobile.datamodule.domain.settingsrepository.SettingsRepository
import com.obvavan.mobile.datamodule.domain.usecase.GetCurrentLanguageUseCase
import com.obvavan.mobile.datamodule.domain.usecase.GetDomainPropertyUseCase
import com.obvavan.mobile.datamodule.domain.usecase.GetReservationUseCase
import com.obvavan.mobile.datamodule.isEnglishLocale
import com.obvavan.mobile.datamodule.utilities.CookiesType
import com.obvavan.mobile.datamodule.utilities.rx.RxBus
import com.obvavan.mobile.datamodule.utilities.rx.RxEvent
import com.obvavan.mobile.features.endlessItinerary.analytics.RecommendationScreenType
import com.obvavan.mobile.features.endlessItinerary.domain.GetEndlessItineraryRecommendationsUseCase
import com.obvavan.mobile.features.endlessItinerary.domain.GetEndlessItineraryUiItemsUseCase
import com.obvavan.mobile.features.endlessItinerary.domain.UiItineraryItems
import com.obvavan.mobile.features.endlessItinerary.presentation.model.EndlessItineraryActivityAction
import com.obvavan.mobile.features.endlessItinerary.presentation.model.EndlessItineraryHeaderUiModel
import com.obvavan.mobile.features.endlessItinerary.presentation.model.EndlessItineraryUiModel
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryArrival
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryBase
import com.obvavan.mobile.features.endlessItinerary.presentation.recycleview.UiItineraryBase as RowBase
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryRecommendations
import com.obvavan.mobile.features.endlessItinerary.presentation.model.getItemsOfType
import com.obvavan.mobile.features.endlessItinerary.presentation.model.reinsertSurveyAfterArrival
import com.obvavan.mobile.features.endlessItinerary.presentation.model.withItemsOfType
import com.obvavan.mobile.features.endlessItinerary.usecase.HandleRecoClickUseCase
import com.obvavan.mobile.features.endlessItinerary.usecase.TrackRecommendationImpressionsUseCase
import com.obvavan.mobile.features.reservationInfo.domain.GetDetailedReservationFromBFFUseCase
import com.obvavan.mobile.features.survey.domain.GeneralSurveyUseCase
import com.obvavan.mobile.kmp.features.axp.usecase.HotelServiceRequestUseCase
import com.obvavan.mobile.kmp.features.legacyBff.model.data.PreArrivalPreferences
import com.obvavan.mobile.kmp.features.legacyBff.usecase.UpdatePreArrivalPreferencesUseCase
import com.obvavan.mobile.utilities.eta.EtaParams
import com.obvavan.mobile.utilities.eta.EtaValidation
import com.obvavan.mobile.utilities.eta.formatEta
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.mapNotNull
import org.joda.time.DateTime
import java.util.Locale
import java.util.concurrent.atomic.AtomicReference

/**
 * Preference key read once in the constructor into guestCalendarEnabled; the key string is also
 * the constant's name.
 */
const val GUEST_CALENDAR_PHASE_1_FLAG = "GUEST_CALENDAR_PHASE_1_FLAG"

/**
 * The constructor only stores its dependencies; all loading starts from loadItinerary or from the
 * RxBus events subscribed in the second init block.
 */
class EndlessItineraryViewModel(
    val defaultState: ItineraryType,
    val getUiItemsUseCase: GetEndlessItineraryUiItemsUseCase,
    val getRecommendationsUseCase: GetEndlessItineraryRecommendationsUseCase,
    val getReservationUseCase: GetReservationUseCase,
    val eventsTracker: EventsTracker,
    val etaValidation: EtaValidation,
    val dateTimeFormatter: DateTimeFormatter,
    private val schedulersProvider: SchedulersProvider,
    internal val generalSurveyUseCase: GeneralSurveyUseCase,
    internal val getDomainProperty: GetDomainPropertyUseCase,
    internal val hotelServiceRequestUseCase: HotelServiceRequestUseCase,
    internal val updateReservationEtaUseCase: UpdateReservationEtaUseCase,
    internal val settingsRepository: SettingsRepository,
    private val updatePreArrivalPreferencesUseCase: UpdatePreArrivalPreferencesUseCase,
    private val bookingFlowRepository: BookingFlowRepository,
    private val cookieRepository: CookieRepository,
    imageLoader: ImageLoader,
    private val mcmString: McmString,
    internal val analyticsManager: AnalyticsManager,
    encryptedSharedPrefManager: EncryptedSharedPrefManager,
    internal val getCurrentLanguageUseCase: GetCurrentLanguageUseCase,
    internal val detailedReservationUseCase: GetDetailedReservationFromBFFUseCase,
    internal val trackRecommendationImpressionsUseCase: TrackRecommendationImpressionsUseCase,
    internal val handleRecoClickUseCase: HandleRecoClickUseCase,
    internal val firebaseNetworkApiEventTracker: NetworkApiEventTracker,
) : BaseBindingViewModel() {
    // Set only by callers outside this class; starts empty.
    internal var selectedItemId = ""
    // Resolved once at construction, so these texts keep the language that was active when the
    // view model was created.
    val uiStaticTexts = UiEndlessItineraryStaticTexts(
        itineraryTitle = mcmString.itinerary.topBarHomeTitle(),
        guestCalendarTitle = mcmString.itinerary.guestCalendar(),
        addReservationCTA = mcmString.itinerary.addExistingReservation(),
        noItemsMessage = mcmString.itinerary.message(),
        bookNowText = mcmString.itinerary.bookNow(),
        etaUpdatedMessage = mcmString.itinerary.arrivalDetailsUpdated(),
    )
    // Starts at Loading. It moves to Error only when loading items throws, to NoItems when the
    // default tab is empty, and otherwise to Loaded with a model.
    internal val _uiState = MutableStateFlow<UiState>(UiState.Loading)
    val uiState = _uiState.asStateFlow()

    // Holds the model that every edit reads and writes. It is null until the first successful
    // load, and while it is null each edit method returns without doing anything.
    val currentModel = AtomicReference<EndlessItineraryUiModel?>(null)

    // Tracks which tab (Stay Itinerary vs Guest Calendar) is currently shown.
    // UI items are derived from this + currentModel.
    internal val _itineraryTypeFlow = MutableStateFlow(ItineraryType.StayItinerary)
    val itineraryTypeFlow = _itineraryTypeFlow.asStateFlow()

    // Each action is wrapped in an Event, and postAction writes it through setValue.
    val actionEvents: MutableLiveData<Event<ActivityAction>> = MutableLiveData()

    init {
        mcmString.itinerary.topBarHomeTitle()
    }

    // Starts at -1, meaning no day is selected; only code in this module can change it.
    var selectedDayIndex by mutableIntStateOf(-1)
        internal set

    internal val _loadingFlow = MutableStateFlow(false)
    val loadingFlow = _loadingFlow.asStateFlow()

    // Guest calendar feature flag — defaults to true (enabled)
    val guestCalendarEnabled: Boolean =
        encryptedSharedPrefManager.getBoolean(GUEST_CALENDAR_PHASE_1_FLAG, true)

    // Impression tracking is bound to viewModelScope. Each RxBus subscription is kept in
    // disposables together with the recommendation request.
    init {
        trackRecommendationImpressionsUseCase.start(RecommendationScreenType.ITINERARY, viewModelScope)
        disposables.add(RxBus.observeEvents(RxEvent.EtaUpdatedRxEvent::class.java)
            .subscribe { event -> onEtaUpdated(event) })
        disposables.add(RxBus.observeEvents(RxEvent.PreArrivalEtaUpdatedRxEvent::class.java)
            .subscribe { event -> onPrearrivalEtaUpdatedRxEvent(event) })
        disposables.add(RxBus.observeEvents(RxEvent.CheckInCompletedRxEvent::class.java)
            .subscribe { onCheckInCompleted() })
    }

    // Clears the screen to Loading and forces a reload on the current tab, because check-in can
    // change what the itinerary holds.
    private fun onCheckInCompleted() {
        _uiState.value = UiState.Loading
        loadItinerary(true)
    }

    // The event gives only the confirmation number and a time. createEtaParams fills in the rest
    // from the matching arrival row.
    private fun onEtaUpdated(item: RxEvent.EtaUpdatedRxEvent) {
        applyEtaUpdate(createEtaParams(item.confirmationNumber, item.eta))
    }

    // The arrival shows loading before the network calls. The booking id has to be fetched first
    // because the preference update needs it. applyEtaUpdate then clears the loading flag.
    private fun onPrearrivalEtaUpdatedRxEvent(item: RxEvent.PreArrivalEtaUpdatedRxEvent) {
        val params = createEtaParams(item.confirmationNumber, item.eta)
        updateArrivalState(params.confirmationNumber, true)
        launch {
            val bookingId = getTRetailBookingId(params)
            updatePreArrivalPreferences(bookingId, params)
            applyEtaUpdate(params)
        }
    }

    // Returns the id only when the repository answers Success with non-null data; any other result
    // gives an empty string.
    internal suspend fun getTRetailBookingId(params: EtaParams): String {
        val request = BookingIdRequest(params.confirmationNumber, params.propertyCode, params.lastName)
        val resource = bookingFlowRepository.getBookingCustId(request)
        if (resource is Resource.Success) {
            resource.data?.let { return it }
        }
        return ""
    }

    // Sends the arrival date with hour and minute taken from params and seconds and millis set to
    // zero. For example, hour 15 and minute 30 send a local date-time whose time part is
    // 15:30:00.000.
    internal suspend fun updatePreArrivalPreferences(bookingId: String, params: EtaParams) =
        updatePreArrivalPreferencesUseCase.updatePreArrivalPreferences(
            cookieRepository.getCookie(CookiesType.TRetail),
            bookingId,
            PreArrivalPreferences(
                params.arrivalDate.withTime(params.hourOfDay, params.minutesOfHour, 0, 0)
                    .toLocalDateTime().toString()
            )
        )

    // Does nothing when no model is loaded yet. Matching arrival rows are changed in place, both
    // at top level and among the children of the first row that has an arrival child.
    internal fun applyEtaUpdate(params: EtaParams) {
        val model = currentModel.get() ?: return
        // Uses the 12-hour format only for an English locale.
        val displayDateTime = params.formatEta(
            useTwelveHourFormat = isEnglishLocale(),
            dateTimeFormatter = dateTimeFormatter,
        )

        val updatedConfirmationNo = params.confirmationNumber

        model.getItemsOfType(itineraryTypeFlow.value).forEach {
            if (it is UiItineraryArrival && it.reservationNo == updatedConfirmationNo) {
                it.isLoading = false
                it.etaParams = params
                it.displayDatetime = displayDateTime
                // Posted once for each matching top-level arrival, so the list can redraw the row
                // that was changed in place.
                postAction(EndlessItineraryActivityAction.NotifyItemUpdated())
            }
        }
        // Only the first group that holds an arrival child is searched, so arrivals under any
        // later group are not updated here.
        val children = model.getItemsOfType(itineraryTypeFlow.value).firstOrNull { item ->
            val children = item.children
            children?.let {
                it.any { it is UiItineraryArrival }
            } ?: false
        }
        children?.children?.filterIsInstance<UiItineraryArrival>()?.forEach {
            if (it.reservationNo == updatedConfirmationNo) {
                it.isLoading = false
                it.etaParams = params
                it.displayDatetime = displayDateTime
            }
        }
        // Emits a state whose matching arrivals are copied with isLoading set to false.
        updateArrivalState(params.confirmationNumber, false)
    }

    // Searches only the top-level rows of the current tab, matching on
    // etaParams.confirmationNumber. A match keeps its date, property and name and takes the hour
    // and minute of duration; for example, an event time of 14:45 gives hourOfDay 14 and
    // minutesOfHour 45. With no model or no match, the result is a default EtaParams.
    fun createEtaParams(confirmationNo: String, duration: DateTime): EtaParams {
        val model = currentModel.get() ?: return EtaParams()
        val selectedArrival = model.getItemsOfType(itineraryTypeFlow.value).find {
            it is UiItineraryArrival && it.etaParams.confirmationNumber == confirmationNo
        }
        return if (selectedArrival != null && selectedArrival is UiItineraryArrival) {
            selectedArrival.etaParams.copy(
                hourOfDay = duration.hourOfDay,
                minutesOfHour = duration.minuteOfHour
            )
        } else {
            EtaParams()
        }
    }

    // runCatching turns any exception from the use case into null. That sets Error and clears the
    // loading flag, and currentModel stays as it was.
    internal fun getItinerary(forceRefresh: Boolean, typeToLoad: ItineraryType) = launch {
        val items = runCatching { getUiItemsUseCase.executeSuspend(forceRefresh) }.getOrNull()
        if (items == null) {
            _uiState.value = UiState.Error
            _loadingFlow.value = false
        } else {
            applyItineraryItems(items, typeToLoad)
        }
    }

    internal fun applyItineraryItems(
        items: UiItineraryItems,
        typeToLoad: ItineraryType
    ) {
        val hotelItems: List<UiItineraryBase> = items.hotelItems
        val yachtItems: List<UiItineraryBase> = items.yachtItems
        // isEmpty is true only when both lists are empty; it drives the model's no-items flag.
        val isEmpty = hotelItems.isEmpty() && yachtItems.isEmpty()

        // Set before the model is used, so the recommendation steps below work on the tab that was
        // just loaded.
        _itineraryTypeFlow.value = typeToLoad

        val model = buildUiModel(
            hotelItems = hotelItems,
            yachtItems = yachtItems,
            isEmpty = isEmpty
        )
        // The screen state follows the default tab, not the one just loaded.
        val hasNoItemsOfDefaultType = when (defaultState) {
            // For example, if defaultState is GuestCalendar and only hotel items exist, the state
            // becomes NoItems even when StayItinerary was loaded.
            ItineraryType.StayItinerary -> hotelItems.isEmpty()
            ItineraryType.GuestCalendar -> yachtItems.isEmpty()
        }
        // currentModel is set in both cases, so later edits still have a model behind a NoItems
        // screen.
        _uiState.value = if (hasNoItemsOfDefaultType) UiState.NoItems else UiState.Loaded(model)
        currentModel.set(model)
        postAction(EndlessItineraryActivityAction.OnUiItemsLoaded)

        // Yacht codes come before hotel codes, each code is kept once, and blank codes are
        // dropped. For example, yacht [A] and hotel [A, "", B] give [A, B].
        val propertyIds = (yachtItems + hotelItems)
            .distinctBy { it.propertyCode }
            .map { it.propertyCode }
            .filter { it.isNotEmpty() }

        // On the stay tab, recommendations are merged into the existing items. On the other tab,
        // the recommendations are added after the tab's items.
        if (typeToLoad == ItineraryType.StayItinerary) {
            loadAncillaryRecommendations(propertyIds)
        } else {
            loadRecommendations(propertyIds)
        }
        // Cleared right after the recommendation request is started, so this does not wait for the
        // recommendations to arrive.
        _loadingFlow.value = false
    }

    /**
     * Builds [EndlessItineraryUiModel] from the loaded items and the current feature flags.
     * The Guest Calendar button is enabled only when both lists have items and the flag is on.
     */
    private fun buildUiModel(
        hotelItems: List<UiItineraryBase>,
        yachtItems: List<UiItineraryBase>,
        isEmpty: Boolean
    ) = EndlessItineraryUiModel(
        itineraryLabel = mcmString.itinerary.stayItinerary().uppercase(Locale.ROOT),
        guestCalendarLabel = mcmString.itinerary.guestCalendar().uppercase(Locale.ROOT),
        hotelItems = hotelItems,
        yachtItems = yachtItems,
        showNoItineraryItems = isEmpty,
        isPreArrivalFormEnabled = settingsRepository.isPreArrivalFormEnabled,
        showSwitch = hotelItems.isNotEmpty() && yachtItems.isNotEmpty() && guestCalendarEnabled
    )

    // Runs in its own coroutine.
    private fun loadAncillaryRecommendations(propertyIds: List<String>) = launch {
        // The reservations' recommendations replace their placeholders in the stay items.
        mergeAncillaryRecommendations(propertyIds)
        // Cleared again once the merge has returned.
        _loadingFlow.value = false
    }

    // Results are handled on the main-thread scheduler. The empty error handler means a failed
    // request leaves the list unchanged.
    fun loadRecommendations(propertyIds: List<String>) {
        getRecommendationsUseCase.getRecommendationsRx(propertyIds)
            .observeOn(schedulersProvider.mainThreadScheduler())
            .subscribe(
                {
                    // The recommendation rows follow the current tab's items; null adds none. Each
                    // carousel takes the itinerary's recommendations title, as the mapper's rows do.
                    val items = it.recommendations.orEmpty().map { row ->
                        if (row is UiItineraryRecommendations) row.copy(title = mcmString.itinerary.recommends()) else row
                    }
                    // A tab with nothing listed keeps its empty page (add an existing reservation, book now).
                    if (_uiState.value != UiState.NoItems) applyItemsToUi(updatedList = currentModel.get()?.getItemsOfType(itineraryTypeFlow.value).orEmpty() + items)
                },
                { }
            )
            .also { disposables.add(it) }
    }

    // A call that is not forced returns early once any hotel or yacht item is cached. A forced
    // call reloads the tab now shown; a first load uses defaultState.
    fun loadItinerary(force: Boolean) {
        val current = currentModel.get()?.let { m ->
            m.hotelItems + m.yachtItems
        } ?: emptyList()

        if (!force && current.isNotEmpty()) return

        val typeToUse = if (force) itineraryTypeFlow.value else defaultState

        getItinerary(force, typeToUse)
    }

    // Replaces only the current tab's list and emits it as Loaded. Without a model it does
    // nothing.
    private fun applyItemsToUi(updatedList: List<UiItineraryBase>) {
        val model = currentModel.get() ?: return
        val updatedModel = model.withItemsOfType(itineraryTypeFlow.value, updatedList)
        currentModel.set(updatedModel)
        _uiState.value = UiState.Loaded(updatedModel)
    }

    // Each action is wrapped in a new Event, so observers can tell it apart from earlier ones.
    fun postAction(action: ActivityAction) {
        val event = Event(action)
        actionEvents.value = event
    }

    // Drops top-level rows whose id matches and also child rows with that id. For example,
    // removing "r2" from group g1 with children [r1, r2] leaves g1 with [r1]. The groups are
    // changed in place through apply before they are stored in the new model.
    fun removeItem(id: String) {
        val model = currentModel.get() ?: return

        val updated = model.getItemsOfType(itineraryTypeFlow.value).filter {
            it.id != id
        }.map { confirmationGroup ->
            confirmationGroup.apply {
                children = children.filter { (it as? StringIdRecyclerItem)?.id != id }
            }
        }

        val updatedModel = model.withItemsOfType(itineraryTypeFlow.value, updated)

        currentModel.set(updatedModel)
        _uiState.value = UiState.Loaded(updatedModel)
    }

    // Works on the current tab. Only a group row that has children can be toggled; clicking any
    // row with the same groupId toggles that group, and without such a group the method does
    // nothing.
    fun toggleItemExpanded(clickedItem: UiItineraryBase) {
        val model = currentModel.get() ?: return

        val parent = model.getItemsOfType(itineraryTypeFlow.value).firstOrNull {
            it.groupId == clickedItem.groupId && it.children.isNotEmpty()
        } ?: return

        val expand = !parent.expanded
        val exactlyExpanded = parent.expanded
        val clickedGroupId = clickedItem.groupId

        val latestModel = currentModel.get() ?: return
        val alreadyExpandedPropertyId = latestModel.getItemsOfType(itineraryTypeFlow.value)
            .firstOrNull { it.expanded }?.groupId
        // Children of every expandable row are taken out, so the list is rebuilt from top-level
        // rows with every group collapsed and only the clicked group set to the new state.
        val newItems = latestModel.getItemsOfType(itineraryTypeFlow.value)
            .toMutableList()
            .let { list ->
                val payloadIds = list
                    .filterIsInstance<StringIdExpandableItem>()
                    .flatMap { it.children }

                val regularItems = list.filterNot(payloadIds::contains)

                regularItems.forEach {
                    if (it is StringIdExpandableItem) it.expanded = false
                }

                regularItems.filter { it.groupId == clickedGroupId }
                    .forEach { group ->
                        group.expanded = expand
                    }
                // The rebuilt list comes from CoreRecyclerViewAdapter.expandItems and then
                // reinsertSurveyAfterArrival.
                CoreRecyclerViewAdapter.expandItems(ArrayList(regularItems))
                    .reinsertSurveyAfterArrival()
                    .also { flattened ->
                        flattened.filter { it.groupId == clickedGroupId }
                            .forEach { group ->
                                group.expanded = expand
                                // wasExpanded keeps the group's state from before this click,
                                // while expanded holds the new state.
                                group.wasExpanded = exactlyExpanded
                            }
                    }
            }

        val rebuiltModel = latestModel.withItemsOfType(itineraryTypeFlow.value, newItems)

        currentModel.set(rebuiltModel)

        _uiState.value = UiState.Loaded(rebuiltModel)

        postAction(EndlessItineraryActivityAction.NotifyItemUpdated())
        postAction(EndlessItineraryActivityAction.NotifyItemUpdated())
        postAction(EndlessItineraryActivityAction.NotifyItemUpdated())
        postAction(EndlessItineraryActivityAction.NotifyItemUpdated())
        postAction(EndlessItineraryActivityAction.NotifyItemUpdated())
    }

    // Arrival rows are copied with the new flag instead of being changed in place. The copy goes
    // only into the emitted state, and currentModel is not updated.
    fun updateArrivalState(confirmationNo: String, isLoading: Boolean) {
        val model = currentModel.get() ?: return

        val updated = model.getItemsOfType(itineraryTypeFlow.value).map {
            if (it is UiItineraryArrival && it.reservationNo == confirmationNo) {
                it.copy(isLoading = isLoading)
            } else {
                it
            }
        }

        val updatedModel = model.withItemsOfType(itineraryTypeFlow.value, updated)
        _uiState.value = UiState.Loaded(updatedModel)
    }

    /** The list screen's state: each loaded model, or an empty one when there is nothing to show. */
    val itineraryLiveData: LiveData<EndlessItineraryUiModel> = uiState.mapNotNull { state ->
        when (state) {
            is UiState.Loaded -> state.model
            // NoItems maps to a blank model whose only shown content is the empty message. Loading
            // and Error map to null and are dropped, so observers keep the last model.
            UiState.NoItems -> EndlessItineraryUiModel("", "", emptyList(), emptyList(), showNoItineraryItems = true,
                isPreArrivalFormEnabled = false, showSwitch = false)
            else -> null
        }
    }.asLiveData()

    /** The list screen's day header; it stays hidden until it has a value. */
    val headerLiveData = MutableLiveData<EndlessItineraryHeaderUiModel>()

    /** Marks the header's day of the list's first visible row as the active one. */
    fun updateHeaderActivePosition(firstVisiblePosition: Int) {
        // Does nothing until a header has been posted.
        val header = headerLiveData.value ?: return
        // Looks up the date tag of the list row at the first visible position.
        val dateTag = itineraryLiveData.value?.items?.getOrNull(firstVisiblePosition)?.dateTag ?: return
        // Finds the first header entry with the same date tag. For example, if the first visible
        // row has tag D2 and D2 is header entry 3 while entry 1 is active, the active entry
        // becomes 3.
        val activePosition = header.items.indexOfFirst { (it as? RowBase)?.dateTag == dateTag }
        // Posts only when a match is found and the active entry changes, so scrolling within the
        // same day does not emit again.
        if (activePosition != -1 && activePosition != header.activePosition) {
            headerLiveData.value = header.copy(activePosition = activePosition)
        }
    }

    // Only the first visible position moves the header.
    fun handleItineraryScrolled(firstVisibleItemPosition: Int, firstCompletelyVisibleItemPosition: Int) =
        updateHeaderActivePosition(firstVisibleItemPosition)

    /** Toggles the listed item that the clicked row stands for. */
    fun toggleItem(items: List<UiItineraryBase>, clickedItem: StringIdExpandableItem) {
        // Matches the clicked row by id and does nothing when it is not in items.
        items.firstOrNull { it.id == clickedItem.id }?.let { toggleItemExpanded(it) }
    }

    /** Opens and scrolls to the first row of the reservation, when the stay lists it. */
    fun scrollToReservation(confirmationNumber: String) {
        // Only the first row with that reservation number is used, and its position is sent with
        // the action.
        val items = currentModel.get()?.items ?: return
        val position = items.indexOfFirst { it.reservationNo == confirmationNumber }
        if (position != -1) {
            postAction(EndlessItineraryActivityAction.ToggleAndScrollToItinerary(items[position], position))
        }
    }
}
