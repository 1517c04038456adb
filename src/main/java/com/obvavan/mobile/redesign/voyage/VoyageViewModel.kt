package com.obvavan.mobile.redesign.voyage

import androidx.lifecycle.viewModelScope
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.analyticsmodule.analytics.getPropertyNameOrEmpty
import com.obvavan.analyticsmodule.analytics.voyageStatus
import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.mobile.datamodule.data.cache.EncryptedSharedPrefManager
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainReservation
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
    private val analyticsManager: AnalyticsManager,
    encryptedSharedPrefManager: EncryptedSharedPrefManager,
    private val getCurrentLanguageUseCase: GetCurrentLanguageUseCase,
    private val getVoyageUseCase: GetVoyageUseCase,
    private val getThingsToDoUseCase: GetThingsToDoUseCase,
    private val getDepartmentTypeUseCase: GetDepartmentTypeUseCase
) : BaseBindingViewModel() {

    /**
     * Starts as Loading. loadData only ever moves it to Success or Error, never back to Loading.
     */
    val uiState = MutableStateFlow<UiState>(UiState.Loading)
    val topBarState = MutableStateFlow(TopBarData())

    var reservation: DomainReservation? = null
    /**
     * These three lists are replaced only when the voyage carries the matching section. Otherwise
     * they keep their previous values, which are empty on the first load.
     */
    var experienceCards: List<SummaryProduct> = emptyList()
    var venueItems: List<ExperienceViewState> = emptyList()
    var spa: List<SpaCategoryUi> = emptyList()
    var departmentType: String = ""

    fun loadData() {
        viewModelScope.launch {
            try {
                val domainProperty = getDomainProperty.execute(propertyCode).await()
                val reservation = getReservationUseCase.findOrFetch(confirmationNumber, propertyCode)
                // Stored before the remaining steps, so it stays set even if a later step fails
                // and the state becomes Error.
                this@VoyageViewModel.reservation = reservation

                // A null here, from a missing itinerary id or a failed fetch, only skips the three
                // mappings below and is passed on as null. The page still loads.
                var yachtData = loadVoyage(reservation.yachtItineraryId)

                // Map experiences
                yachtData?.itinerary?.experiences?.let { experiencesItinerary ->
                    experienceCards = experiencesItinerary.map { experience ->
                        experienceToSummaryProduct(experience, APP_BASE_URL, mapper.textRepository)
                    }
                }

                // Map culinary venues
                yachtData?.vessel?.culinaryVenues?.items?.let { culinaryVenuesItems ->
                    venueItems = culinaryVenuesItems.map { venueItem ->
                        venueItemToExperience(venueItem, APP_BASE_URL, mapper.textRepository)
                    }
                }

                // map spa from yachtData
                yachtData?.vessel?.spas?.let { spas ->
                    spa = mapper.mapSpaCategories(spas)
                }

                // Unlike the voyage, a failure in any of these calls, or in the property and
                // reservation lookups above, ends in Error.
                val domainPropertyContent =
                    getDomainProperty.findPropertyContentBy(
                        propertyCode,
                        domainProperty.propertyContentUrl
                    )
                val reservationState = getReservationStateUseCase.execute(reservation)
                val remoteSetting = settingsRepository.getSettings().await()

                val pageContent = mapper.createPageContent(
                    reservation = reservation,
                    domainProperty = domainProperty,
                    domainPropertyContent = domainPropertyContent,
                    reservationState = reservationState,
                    remoteSetting = remoteSetting,
                    yachtData = yachtData
                )

                // Set before Success so the top bar already holds this reservation's contact data
                // when the page content appears.
                topBarState.value = TopBarData(
                    pageContent.isChatAvailable,
                    pageContent.propertyCode,
                    pageContent.confirmationNumber,
                    pageContent.phoneNumber,
                    pageContent.email
                )

                // Assigned before the Success emission, so collectors reacting to Success read the
                // new department type.
                departmentType = getDepartmentTypeUseCase.getDepartmentType()
                uiState.value = UiState.Success(pageContent)
            } catch (e: Exception) {
                // One failure anywhere in the chain replaces the whole page with Error. No partial
                // content is shown.
                uiState.value = UiState.Error
            }
        }
    }

    /**
     * Returns null when there is no itinerary id, or when the language lookup or the fetch throws.
     */
    suspend fun loadVoyage(yachtItineraryId: String?): VoyageModel? {
        if (yachtItineraryId == null) return null

        return try {
            val language = getCurrentLanguageUseCase.execute().code
            getVoyageUseCase.getVoyage(voyageHeader = yachtItineraryId, language = language)
        } catch (e: Exception) {
            // Suppress failure, the voyage is optional
            null
        }
    }

    fun trackScreen(reservation: DomainReservation) {
        viewModelScope.launch {
            val pageData = buildMap {
                put("page_language", getCurrentLanguageUseCase.execute().localeCode)
                put("screen_title", "yacht:voyage")
                put("site_section", "yacht")
                // The fixed value "yacht" goes in property_code. The reservation's own property
                // code is reported as voyage_code below.
                put("property_code", "yacht")
                put("voyage_status", voyageStatus(reservation))
                put("voyage_code", reservation.propertyCode)
                put("voyage_name", reservation.getPropertyNameOrEmpty())
            }
            analyticsManager.trackScreenWithMap("yacht:voyage", pageData)
        }
    }

    companion object {
        private const val APP_BASE_URL = "https://www.resort.example"
    }
}
