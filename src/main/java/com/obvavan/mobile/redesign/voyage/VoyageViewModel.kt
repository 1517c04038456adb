/*
 * Drives the voyage page of a yacht reservation. loadData fetches the property, the reservation
 * and the optional voyage in one coroutine, maps them into page content and publishes it through
 * uiState and topBarState. The voyage's experiences, culinary venues and spas are also kept in
 * mutable lists, which cacheVoyageThingsToDo later passes to the things-to-do use case, so those
 * lists hold voyage data only after a load has mapped them. A failure anywhere except the voyage
 * fetch puts the whole page into the error state, and onTryAgain resets to loading and runs the
 * same load again. handleAction and trackScreen only send analytics events.
 */
package com.obvavan.mobile.redesign.voyage

import androidx.lifecycle.viewModelScope
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.analyticsmodule.analytics.getPropertyNameOrEmpty
import com.obvavan.analyticsmodule.analytics.voyageStatus
import com.obvavan.core.presentation.ActivityAction
import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.mobile.datamodule.data.cache.EncryptedSharedPrefManager
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainReservation
import com.obvavan.mobile.datamodule.data.thingsToDo.model.ThingsToDoExperience
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SACategoryProduct
import com.obvavan.mobile.datamodule.domain.settingsrepository.SettingsRepository
import com.obvavan.mobile.datamodule.domain.usecase.GetCurrentLanguageUseCase
import com.obvavan.mobile.datamodule.domain.usecase.GetDomainPropertyUseCase
import com.obvavan.mobile.datamodule.domain.usecase.GetReservationStateUseCase
import com.obvavan.mobile.datamodule.domain.usecase.GetReservationUseCase
import com.obvavan.mobile.datamodule.domain.usecase.GetThingsToDoUseCase
import com.obvavan.mobile.kmp.features.bff.model.yacht.VoyageModel
import com.obvavan.mobile.kmp.features.bff.usecase.GetVoyageUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await

class VoyageViewModel(
    val propertyCode: String,
    val confirmationNumber: String,
    private val getDomainProperty: GetDomainPropertyUseCase,
    private val getReservationUseCase: GetReservationUseCase,
    private val getReservationStateUseCase: GetReservationStateUseCase,
    private val settingsRepository: SettingsRepository,
    private val mapper: VoyagePageMapper,
    val analyticsManager: AnalyticsManager,
    encryptedSharedPrefManager: EncryptedSharedPrefManager,
    private val getCurrentLanguageUseCase: GetCurrentLanguageUseCase,
    private val getVoyageUseCase: GetVoyageUseCase,
    private val getThingsToDoUseCase: GetThingsToDoUseCase,
    private val getDepartmentTypeUseCase: GetDepartmentTypeUseCase
) : BaseBindingViewModel() {

    /**
     * Starts as Loading; loadData moves it to Success with the page content, or to Error if any
     * step throws.
     */
    val uiState = MutableStateFlow<UiState>(UiState.Loading)
    /**
     * Holds default TopBarData until loadData has built the page content.
     */
    val topBarState = MutableStateFlow(TopBarData())

    /**
     * Stays null until loadData has found or fetched the reservation.
     */
    var reservation: DomainReservation? = null
    /**
     * These lists keep their previous values unless the loaded voyage has the matching section, so
     * on a first load without a voyage they stay empty.
     */
    var experienceCards: List<SACategoryProduct> = emptyList()
    var venueItems: List<ThingsToDoExperience> = emptyList()
    var spa: List<ThingsToDoExperience> = emptyList()
    /**
     * Empty until a load succeeds, and it is assigned just before the Success state is published.
     */
    var departmentType: String = ""

    fun loadData() {
        viewModelScope.launch {
            try {
                // The property is fetched first because its content URL is needed below to look up
                // the property content.
                val domainProperty = getDomainProperty.execute(propertyCode).await()
                val reservation = getReservationUseCase.findOrFetch(confirmationNumber, propertyCode)
                this@VoyageViewModel.reservation = reservation

                // Null when the reservation has no itinerary id or the voyage fetch fails; the
                // page is still built from the other data.
                var yachtData = loadVoyage(reservation.yachtItineraryId)

                // Map experiences
                yachtData?.itinerary?.experiences?.let { experiencesItinerary ->
                    experienceCards = experiencesItinerary.map { experience ->
                        experience.experienceToSummaryProduct(APP_BASE_URL, mapper.textProvider)
                    }
                }

                // Map culinary venues
                yachtData?.vessel?.culinaryVenues?.items?.let { culinaryVenuesItems ->
                    venueItems = culinaryVenuesItems.map { venueItem ->
                        venueItem.venueItemToExperience(APP_BASE_URL, mapper.textProvider)
                    }
                }

                // map spa from yachtData
                yachtData?.vessel?.spas?.let { spas ->
                    spa = mapper.mapSpaCategories(spas)
                }

                // This call and the following lookups are not guarded individually, so any of them
                // throwing ends in the Error state.
                val domainPropertyContent =
                    getDomainProperty.findPropertyContentBy(
                        propertyCode,
                        domainProperty.propertyContentUrl
                    )
                val reservationState = getReservationStateUseCase.execute(reservation)
                val remoteSetting = settingsRepository.settings.await()

                // The mapper gets the voyage model as well, so a null voyage has to be handled
                // inside the page mapping.
                val pageContent = mapper.createPageContent(
                    domainReservation = reservation,
                    domainProperty = domainProperty,
                    propertyContent = domainPropertyContent,
                    state = reservationState,
                    settings = remoteSetting,
                    voyageModel = yachtData
                )

                // The top bar is published before the Success state, using the same page content.
                topBarState.value = TopBarData(
                    pageContent.propertyCode,
                    pageContent.isChatAvailable,
                    pageContent.confirmationNumber,
                    pageContent.phoneNumber,
                    pageContent.email
                )

                departmentType = getDepartmentTypeUseCase.getDepartmentType()
                uiState.value = UiState.Success(pageContent)
            } catch (e: Exception) {
                uiState.value = UiState.Error
            }
        }
    }

    /**
     * Returns null at once for a missing id without asking for the language; otherwise it requests
     * the voyage in the current language's code.
     */
    suspend fun loadVoyage(yachtItineraryId: String?): VoyageModel? {
        if (yachtItineraryId == null) return null

        return try {
            // Failures here are caught by the same catch below, so a language lookup error also
            // yields a null voyage.
            val language = getCurrentLanguageUseCase.execute().code
            getVoyageUseCase.getVoyage(voyageHeader = yachtItineraryId, language = language)
        } catch (e: Exception) {
            // Suppress failure, the voyage is optional
            null
        }
    }

    // Retrying shows the loading state again before the page is reloaded.
    fun onTryAgain() {
        uiState.value = UiState.Loading
        loadData()
    }

    // Every action of the page passes here before it is handled: a titled one is reported as a
    // link click of the voyage screen, with the screen it came from.
    fun handleAction(action: ActivityAction, title: String, sourceScreen: String) {
        // Untitled actions send no event.
        if (title.isEmpty()) return
        analyticsManager.trackEventMap(
            "link_click",
            mapOf(
                "screen_title" to "yacht:voyage",
                "site_section" to "yacht",
                "link_text" to title,
                "source_screen" to sourceScreen
            )
        )
    }

    // Hands the loaded voyage lists over to the things-to-do screens.
    fun cacheVoyageThingsToDo() {
        // If this runs before loadData has mapped the voyage, the lists cached here are still
        // empty.
        getThingsToDoUseCase.cacheVoyageExperiences(experienceCards)
        getThingsToDoUseCase.cacheVoyageRestaurants(venueItems)
        getThingsToDoUseCase.cacheVoyageSpas(spa)
    }

    /**
     * Runs in viewModelScope, so the event is dropped if the view model is cleared before the
     * language lookup finishes.
     */
    fun trackScreen(reservation: DomainReservation) {
        viewModelScope.launch {
            val pageData = buildMap {
                put("page_language", getCurrentLanguageUseCase.execute().localeCode)
                put("screen_title", "yacht:voyage")
                put("site_section", "yacht")
                // The property code is reported as the fixed value "yacht", while the
                // reservation's own property code goes into voyage_code.
                put("property_code", "yacht")
                put("voyage_status", voyageStatus(reservation))
                put("voyage_code", reservation.propertyCode)
                put("voyage_name", getPropertyNameOrEmpty(reservation))
            }
            analyticsManager.trackScreenWithMap("yacht:voyage", pageData)
        }
    }

    companion object {
        /**
         * Passed as the base URL when experiences and culinary venues are mapped to cards.
         */
        private const val APP_BASE_URL = "https://www.resort.example"
    }
}
