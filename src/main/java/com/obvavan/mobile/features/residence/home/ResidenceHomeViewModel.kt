/*
 * Runs the residence home screen. loadContent starts one coroutine that first triggers the
 * LiveData source of the page and then collects the page content flow. Each emission is mapped
 * into a UiResiHome and posted as Success on state; it also restarts the notification preference
 * loader, tracks the landing screen view once, and may start a house-account lookup and an
 * emergency-communication lookup. Those lookups rebuild the home from the last stored pageContent,
 * combining both of their flags. refresh reuses the arguments saved by loadContent, and the
 * remaining members send analytics events or mark list clicks.
 */
package com.obvavan.mobile.features.residence.home

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.analyticsmodule.analytics.inStayStatus
import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.core.presentation.corerecyclerview.ClickAction
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.datamodule.extensions.unboxOrFalse
import com.obvavan.mobile.features.residence.home.domain.GetResidenceHomePageContent
import com.obvavan.mobile.features.residence.home.domain.mapper.ResidenceHomeUiMapper
import com.obvavan.mobile.features.residence.home.model.ResidenceHomePageContent
import com.obvavan.mobile.features.residence.home.model.UiResiHome
import com.obvavan.mobile.kmp.features.bff.usecase.DefaultResiMyFinanceUseCase
import com.obvavan.mobile.kmp.features.bff.usecase.GetResiEmergencyCommunicationUseCase
import com.obvavan.mobile.kmp.features.bff.usecase.GetResiMyFinanceUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ResidenceHomeViewModel : BaseBindingViewModel {

    private val getPageContent: GetResidenceHomePageContent
    private val uiMapper: ResidenceHomeUiMapper
    /**
     * Public so callers can track events; each content emission overwrites its propertyCode,
     * propertyType and userType.
     */
    val analyticsManager: AnalyticsManager
    private val textRepository: TextRepository
    private val getEmergencyCommunication: GetResiEmergencyCommunicationUseCase
    private val getMyFinance: GetResiMyFinanceUseCase

    /**
     * Without a primary constructor, the property initializers declared below run before this
     * body, so none of them may read these dependencies.
     */
    constructor(
        getPageContentContent: GetResidenceHomePageContent,
        mapper: ResidenceHomeUiMapper,
        analyticsManager: AnalyticsManager,
        textProvider: TextRepository,
        getResiEmergencyCommunicationUseCase: GetResiEmergencyCommunicationUseCase,
        getResiMyFinanceUseCase: GetResiMyFinanceUseCase,
    ) : super() {
        this.getPageContent = getPageContentContent
        this.uiMapper = mapper
        this.analyticsManager = analyticsManager
        this.textRepository = textProvider
        this.getEmergencyCommunication = getResiEmergencyCommunicationUseCase
        this.getMyFinance = getResiMyFinanceUseCase
    }

    /**
     * Starts as Loading; Error is only posted when the flow fails before any home has been built.
     */
    private val uiState = MutableLiveData<ResidenceHomeUiState>(ResidenceHomeUiState.Loading)
    val state: LiveData<ResidenceHomeUiState> = uiState

    /**
     * Whether chat is available for the most recently loaded property.
     */

    var chatAvailable: Boolean = false
        private set

    /**
     * Loading flags and results of the secondary requests made for the home page.
     */
    private var internalState = ResidenceHomeInternalState()
    /**
     * Last built home, null until the first emission; loadContent uses it to decide whether a
     * failure should replace the screen with Error.
     */
    var currentHome: UiResiHome? = null

    /**
     * Ensures the `residence_landing_page` screen view is tracked only once.
     */
    private var pageViewTracked: Boolean = false
    private var job: Job? = null
    /**
     * Replaced on every emission, with the previous preference collection cancelled first so only
     * one runs.
     */
    private var preferenceJob: Job? = null
    /**
     * Last alert flag from the emergency summary, kept so the house-account rebuild does not drop
     * it.
     */
    private var shouldAlertForNotOptedIn: Boolean = false
    /**
     * Last emitted content; both side lookups rebuild the home from it rather than from their own
     * copy.
     */
    private var pageContent: ResidenceHomePageContent? = null

    fun loadContent(
        lifecycleOwner: LifecycleOwner,
        ownedPropertyId: String,
        propertyCode: String,
        goldenId: String,
        propertyId: String,
        loadNotificationPreference: suspend (String, String, Boolean) -> Unit,
    ) {
        job = viewModelScope.launch {
            try {
                // The empty observer only makes the LiveData active for lifecycleOwner so it
                // starts its work; the values themselves are read from the flow below.
                getPageContent.getPageContentLiveData(ownedPropertyId, propertyCode, goldenId, propertyId)
                    .observe(lifecycleOwner) { }
                // Saved only after observe returns, so if this first trigger throws, refresh has
                // no request and does nothing.
                lastRequest = LoadRequest(lifecycleOwner, ownedPropertyId, propertyCode, goldenId, propertyId)
            } catch (e: Exception) {
                // Ignored; the content is loaded from the flow below
            }

            try {
                // collect suspends for as long as the flow lives, running the whole block once for
                // each emitted value.
                getPageContent.getPageContentFlow(
                    ownedPropertyId, propertyCode, goldenId, propertyId
                )
                    .collect { value: ResidenceHomePageContent ->
                        pageContent = value

                        // Build immutable snapshot in local scope from the emitted value.
                        val newHome = uiMapper.createUiResiHome(value, false, false)
                        chatAvailable = newHome.property.isChatAvailable.unboxOrFalse()
                        analyticsManager.propertyCode = propertyCode
                        analyticsManager.propertyType = newHome.propertyType
                        analyticsManager.userType = newHome.customerType
                        currentHome = newHome
                        // postValue delivers only the latest of several quick posts, so observers
                        // may skip intermediate homes.
                        uiState.postValue(ResidenceHomeUiState.Success(newHome))

                        // Runs on every emission, not only the first, with that emission's pop-up
                        // flag; launched on its own, as the preferences it collects never complete.
                        preferenceJob?.cancel()
                        preferenceJob = viewModelScope.launch { loadNotificationPreference(ownedPropertyId, propertyCode, value.mcmProperty.shouldShowPreferencesPopUp) }

                        // Track the `residence_landing_page` screen_view only once.
                        if (!pageViewTracked) {
                            val currentUser = value.domainUser
                            val currentReservation = value.domainReservation
                            // Starts with only site_section; user fields are added only when
                            // domainUser is present, and upcoming_stay only when a reservation is
                            // present.
                            val properties: HashMap<String, Any?> = hashMapOf(
                                "site_section" to "residences",
                            )
                            currentUser?.let { properties["user_type"] = it.memberships }
                            currentUser?.let { properties["user_id"] = it.profileId }
                            currentUser?.let { properties["golden_id"] = it.goldenId }
                            currentReservation?.let { properties["upcoming_stay"] = inStayStatus(it) }
                            analyticsManager.trackScreen(
                                "residence_landing_page",
                                properties
                            )
                            pageViewTracked = true
                        }

                        // The loading flag is set synchronously before the launch, so a second
                        // emission arriving while the lookup runs does not start another.
                        if (!internalState.houseAccountFetched && !internalState.isHouseAccountLoading) {
                            val resNumber = value.unitNumber
                            if (!internalState.isHouseAccountLoading) {
                                internalState = internalState.copy(isHouseAccountLoading = true)
                                viewModelScope.launch {
                                    val hasAcc = try {
                                        // The cast sits inside the try, so an implementation other
                                        // than DefaultResiMyFinanceUseCase ends up as false, the
                                        // same as a failed request.
                                        val response = (getMyFinance as DefaultResiMyFinanceUseCase).api.getResiHouseAccounts(propertyCode, resNumber, goldenId)
                                        // True only for a non-null, non-empty list; for example,
                                        // an empty list gives false.
                                        !response.houseAccounts.isNullOrEmpty()
                                    } catch (e: Throwable) { false }

                                    // Records the result and clears the loading flag in a single
                                    // copy, so no other step sees a result while loading is still
                                    // set.
                                    internalState = internalState.copy(
                                        isHouseAccountLoading = false,
                                        hasHouseAccount       = hasAcc,
                                        currentPropertyCode   = null
                                    )

                                    val finalState = internalState
                                    // Rebuilt with the stored alert flag, so a finished
                                    // house-account lookup keeps any not-opted-in alert. Nothing
                                    // happens if no content has been stored.
                                    pageContent?.let { content ->
                                        val updatedHome = uiMapper.createUiResiHome(content, shouldAlertForNotOptedIn, finalState.hasHouseAccount)
                                        currentHome = updatedHome
                                        uiState.value = ResidenceHomeUiState.Success(updatedHome)
                                    }
                                }
                            }
                        }
                        // Requested again on every emission, but skipped while an earlier request
                        // is still running.
                        loadEmergencyCommunicationStatus(propertyCode, ownedPropertyId)
                        internalState = internalState.copy(currentOwnedPropertyId = null)
                    }
            } catch (e: Exception) {
                // Once a home is on screen, a failed or ended flow leaves the last Success in
                // place.
                if (currentHome == null) {
                    uiState.postValue(ResidenceHomeUiState.Error)
                }
            }
        }
    }

    /**
     * The flag is set before the launch and cleared after either outcome, because runCatching
     * catches every failure; two calls in a row therefore send one request.
     */
    fun loadEmergencyCommunicationStatus(propertyCode: String, ownedPropertyId: String) {
        if (internalState.isEmergencyStatusLoading) return
        internalState = internalState.copy(isEmergencyStatusLoading = true)

        viewModelScope.launch {
            runCatching {
                getEmergencyCommunication.getResiPropertyEmergencyCommunicationSummary(
                    propertyCode,
                    ownedPropertyId
                )
            }.onSuccess { summary ->
                shouldAlertForNotOptedIn = summary.shouldAlertForNotOptedIn
                pageContent?.let { content ->
                    val updatedHome = uiMapper.createUiResiHome(content, summary.shouldAlertForNotOptedIn, internalState.hasHouseAccount)
                    currentHome = updatedHome
                    uiState.value = ResidenceHomeUiState.Success(updatedHome)
                }
            }.onFailure {
                // Silent error, don't update home item
            }
            // Cleared only when the request ends, which allows the next emission or refresh to ask
            // again.
            internalState = internalState.copy(isEmergencyStatusLoading = false)
        }
    }

    /**
     * Arguments of the last loadContent call, so refresh can request the same sources again.
     */
    private data class LoadRequest(
        val lifecycleOwner: LifecycleOwner,
        val ownedPropertyId: String,
        val propertyCode: String,
        val goldenId: String,
        val propertyId: String
    )

    /**
     * Set by loadContent; it keeps the lifecycleOwner so refresh can observe with the same owner.
     */
    private var lastRequest: LoadRequest? = null

    /**
     * Requests every source of the page again (on resume). The running flow of loadContent picks
     * up the new values; before the first loadContent there is nothing to refresh.
     */
    fun refresh(propertyCode: String, ownedPropertyId: String) {
        val request = lastRequest ?: return
        // A refresh for another property is ignored; for example, refresh("A", "1") after loading
        // "B" with "1" returns here.
        if (request.propertyCode != propertyCode || request.ownedPropertyId != ownedPropertyId) return
        viewModelScope.launch {
            try {
                // New values arrive through the flow still collected by loadContent, not in this
                // coroutine.
                getPageContent.getPageContentLiveData(
                    request.ownedPropertyId, request.propertyCode, request.goldenId, request.propertyId
                ).observe(request.lifecycleOwner) { }
            } catch (e: Exception) {
                // A failed refresh keeps the content on screen
            }
        }
        // Runs at once, outside the launched coroutine, and does nothing if an emergency request
        // is already in flight.
        loadEmergencyCommunicationStatus(propertyCode, ownedPropertyId)
    }

    /**
     * Tap on an external app link tile (amenity with identifier externalAppLink).
     */
    fun trackInteractionLinkClick(name: String, propertyCode: String) {
        // Sent under the shared "interaction" event with propertyCode; interaction_detail carries
        // the tapped tile's name.
        analyticsManager.trackEvent(
            "interaction",
            propertyCode,
            hashMapOf(
                "interaction_type" to "link",
                "interaction_detail" to name,
                "site_section" to "residences"
            )
        )
    }

    /**
     * Tap on the tile that switches from the residence view to the stay (trip) view.
     */
    fun trackSwitchViewTileClick(propertyCode: String) {
        // Same event shape as the link click, with a fixed detail naming the switch to the trip
        // view.
        analyticsManager.trackEvent(
            "interaction",
            propertyCode,
            hashMapOf(
                "interaction_type" to "tile",
                "interaction_detail" to "switch_to_trip_view",
                "site_section" to "residences"
            )
        )
    }

    companion object


    /**
     * Stateless click actions: each object is a single instance, so a handler can tell them apart
     * by identity or with a when over ClickAction.
     */
    object NewRequestAction : ClickAction

    object YourRequestsAction : ClickAction

    object YourPendingRequestsAction : ClickAction

    object ResidentIdAction : ClickAction

    object FullItineraryAction : ClickAction

    object YourConfirmedRequestsAction : ClickAction

    object YourCancelledRequestsAction : ClickAction

    object YourCompletedRequestsAction : ClickAction
}
