/*
 * Holds the state and analytics of the things-to-do landing. On creation it starts loading content
 * and, separately, fetches the stay analytics, setting analyticsReady once tripAnalytics is
 * filled. Content comes from a use-case flow. Hotels read it directly, while other reservation
 * types may first refill the voyage cache from a freshly loaded voyage. Each emission becomes
 * Error, NoContent or Success in the Compose uiState, and each successful mapped list is also kept
 * in experiences for auto-scroll. The tracking helpers build screen names and parameter maps from
 * whatever tripAnalytics holds at the moment of the call.
 */
package com.obvavan.mobile.redesign.thingsToDo.ui.landing

import com.obvavan.mobile.datamodule.data.thingsToDo.model.ExperienceType
import com.obvavan.mobile.datamodule.data.thingsToDo.model.PrimaryExperienceType
import com.obvavan.mobile.kmp.features.bff.model.ReservationType
import com.obvavan.mobile.redesign.thingsToDo.model.TripAnalytics
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.presentation.ActivityAction
import com.obvavan.mobile.datamodule.data.thingsToDo.model.RawExperience
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SACategoryProduct
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.datamodule.domain.thingsToDo.mapper.ThingsToDoExperienceQuantity
import com.obvavan.mobile.datamodule.domain.usecase.GetCurrentLanguageUseCase
import com.obvavan.mobile.datamodule.domain.usecase.GetThingsToDoFilterItemsUseCase
import com.obvavan.mobile.datamodule.domain.usecase.GetThingsToDoUseCase
import com.obvavan.mobile.kmp.features.bff.model.yacht.VoyageModel
import com.obvavan.mobile.kmp.features.bff.usecase.GetVoyageUseCase
import com.obvavan.mobile.redesign.exoPlayer.VideoState
import com.obvavan.mobile.redesign.thingsToDo.domain.GetStayAnalytics
import com.obvavan.mobile.redesign.thingsToDo.domain.ThingsToDoUiMapper
import com.obvavan.mobile.redesign.voyage.experienceToSummaryProduct
import com.obvavan.mobile.redesign.voyage.spaCategoryToExperience
import com.obvavan.mobile.redesign.voyage.venueItemToExperience
import kotlinx.coroutines.launch

/**
 * Spaces are replaced after the whole name is built, so spaces in the title change too. Example: a
 * yacht view all titled "dining experiences" gives "yacht:dining_experiences:view_all", and a stay
 * landing gives "things_to_do".
 */
fun buildAnalyticsScreenName(analytics: TripAnalytics, isViewAll: Boolean, title: String): String {
    val screen = if (isViewAll) {
        val page = if (analytics.reservationType == ReservationType.YACHT) "yacht" else "stay"
        "$page:${title}:view all"
    } else {
        if (analytics.reservationType == ReservationType.YACHT) {
            "yacht:things_to_do"
        } else {
            "things_to_do"
        }
    }
    return screen.replace(" ", "_")
}

/**
 * Gives lowercase labels for the four primary types. Any other ExperienceType maps to "featured
 * experience".
 */
fun ExperienceType.sectionTitle(): String {
    return when (this) {
        PrimaryExperienceType.RESTAURANTS -> "restaurants"
        PrimaryExperienceType.BOOK_A_SPA -> "spa"
        PrimaryExperienceType.EXPERIENCES -> "experiences"
        PrimaryExperienceType.DINING_EXPERIENCES -> "dining experiences"
        else -> "featured experience"
    }
}

class ThingsToDoViewModel(
    internal val arguments: ThingsToDoArgumentsModel,
    private val mapper: ThingsToDoUiMapper,
    private val getThingsToDoUseCase: GetThingsToDoUseCase,
    internal val getThingsToDoFilterItemsUseCase: GetThingsToDoFilterItemsUseCase,
    initialVideoState: VideoState,
    private val analyticsManager: AnalyticsManager,
    private val getStayAnalytics: GetStayAnalytics,
    private val getVoyageUseCase: GetVoyageUseCase,
    private val languageUseCase: GetCurrentLanguageUseCase,
    private val textProvider: TextRepository,
) : ViewModel() {

    /**
     * Base passed to the voyage mappers when they build experiences, venues and spa items.
     */
    val baseUrl = "https://www.resort.example"

    /**
     * Compose state that the screen reads. It starts as Loading and goes back to Loading on every
     * reload.
     */
    val uiState = mutableStateOf<UiState>(UiState.Loading)
    val videoState = mutableStateOf(initialVideoState)

    /**
     * Holds the last successfully mapped list. Error and NoContent leave it unchanged, and
     * auto-scroll in the action handler reads it.
     */
    internal var experiences = emptyList<Any>()
    /**
     * Keyed by property code. A true value marks that auto-scroll has already been handled for
     * that property.
     */
    internal val analyticsCache = mutableMapOf<String, Any>()
    /**
     * Set to true once tripAnalytics has loaded. Nothing here sets it back to false.
     */
    internal val analyticsReady = MutableLiveData<Boolean>()

    /**
     * Starts as the default TripAnalytics() and is replaced when getStayAnalytics returns.
     */
    var tripAnalytics: TripAnalytics = TripAnalytics()

    val reservationType = ReservationType.HOTEL

    // Store the scroll action for auto-scroll
    val autoScrollArgument: AutoScrollArgument =
        AutoScrollArgument.find(arguments.thingsToDoAutoScroll)

    /**
     * Both loads run in viewModelScope and neither waits for the other, so content can arrive
     * before or after the analytics. Both are cancelled when the view model is cleared.
     */
    init {
        loadThingsToDoUIContent()
        viewModelScope.launch {
            tripAnalytics = getStayAnalytics.execute(
                confirmationNumber = arguments.confirmationNumber,
                experienceType = "",
            )
            // LiveData.value must be set on the main thread, which viewModelScope's default
            // dispatcher provides.
            analyticsReady.value = true
        }
    }

    /** Loads (or reloads, after an error) the things to do and maps them into the screen state. */
    fun loadThingsToDoUIContent() {
        // Set synchronously before launching, so the screen shows Loading at once, for example
        // after a retry.
        uiState.value = UiState.Loading
        viewModelScope.launch {
            // HOTEL uses the quantity-based flow. Every other reservation type uses the
            // reservation-type flow, seeding the voyage cache first when the flag is set.
            val flow = when (arguments.reservationType) {
                ReservationType.HOTEL -> {
                    getThingsToDoUseCase.getThingsToDoFlow(
                        thingsToDoExperienceQuantity = ThingsToDoExperienceQuantity.ALL,
                        confirmationNumber = arguments.confirmationNumber,
                        propertyCode = arguments.propertyCode,
                        preSelectedExperiences = emptyList(),
                        filterItems = emptyList()
                    )
                }
                else -> {
                    // The voyage cache is cleared and refilled only when the flag is set.
                    // Otherwise it is left as it is.
                    if (arguments.flag) {
                        // Voyage refresh: clear stale cache and pre-populate with fresh data
                        getThingsToDoUseCase.clearVoyageCache()

                        // sourceTag serves as the voyage id. A null id or a failed load gives
                        // null, and the cleared cache then stays empty.
                        val voyageData = loadVoyage(arguments.sourceTag)
                        // The itinerary, venue and spa parts are cached independently. A missing
                        // part only skips its own cache.
                        voyageData?.let { data ->
                            data.itinerary?.experiences?.let { flatExperiences ->
                                val summaryProducts = flatExperiences.map {
                                    it.experienceToSummaryProduct(baseUrl, textProvider)
                                }
                                getThingsToDoUseCase.cacheVoyageExperiences(summaryProducts)
                            }
                            data.vessel?.culinaryVenues?.items?.let { venueItems ->
                                val experiences = venueItems.map {
                                    it.venueItemToExperience(baseUrl, textProvider)
                                }
                                getThingsToDoUseCase.cacheVoyageRestaurants(experiences)
                            }
                            // Only the first spa's categories are used.
                            data.vessel?.spas?.items?.firstOrNull()?.categories?.let { spaCategories ->
                                val experiences = spaCategories.map {
                                    it.spaCategoryToExperience(baseUrl)
                                }
                                getThingsToDoUseCase.cacheVoyageSpas(experiences)
                            }
                        }
                    }
                    getThingsToDoUseCase.getThingsToDoFlow(
                        confirmationNumber = arguments.confirmationNumber,
                        propertyCode = arguments.propertyCode,
                        reservationType = arguments.reservationType,
                        preselectedFilters = emptyList(),
                        filterItems = emptyList()
                    )
                }
            }
            // collect suspends for as long as the flow emits, and each emission replaces uiState.
            flow.collect { thingsToDo ->
                    uiState.value = if (thingsToDo == null) {
                        // A null emission counts as a load failure, which the screen can retry
                        // through RetryActivityAction.
                        UiState.Error
                    } else if (
                        thingsToDo.restaurants.isEmpty() &&
                        thingsToDo.spaServices.isEmpty() &&
                        thingsToDo.experiences.isEmpty() &&
                        thingsToDo.diningExperiences.isEmpty()
                    ) {
                        // NoContent requires all four lists to be empty. If any one has items, the
                        // result goes on to mapping.
                        UiState.NoContent
                    } else {
                        // Mapping uses the video state current when the emission arrives.
                        mapper.mapThingsToDo(
                            propertyCode = arguments.propertyCode,
                            videoState = videoState.value,
                            ttd = thingsToDo,
                        ).also {
                            // Saved before Success is published, so auto-scroll reads the same
                            // list the screen shows.
                            experiences = it
                        }.let {
                            UiState.Success(it)
                        }
                    }
                }
        }
    }

    sealed class UiState {
        data object Loading : UiState()
        /**
         * The list mixes item kinds. Where it is used, it is filtered by type, for example
         * HeroCarousel and Experience.
         */
        data class Success(val experiences: List<Any>) : UiState()
        data object Error : UiState()
        data object NoContent : UiState()
    }

    /**
     * When routed, rawExperience supplies the tracked name and is passed on to navigation together
     * with experienceType.
     */
    data class SelectExperienceAction(
        val productId: String,
        val categoryId: String,
        val experienceType: PrimaryExperienceType,
        val rawExperience: RawExperience,
        val position: Int,
    ) : ActivityAction

    /**
     * When routed, the type string of experienceType becomes the single preselected view-all
     * section.
     */
    data class ViewAllExperienceAction(
        val propertyName: String,
        val experienceType: PrimaryExperienceType,
    ) : ActivityAction

    data object SearchAllExperienceAction : ActivityAction

    data object RetryActivityAction : ActivityAction

    /**
     * Carries the UI's scroll callback, so the handler can pass back the list index it computes.
     */
    data class AutoScrollAction(val onScroll: (Int) -> Unit) : ActivityAction

    /**
     * A null product is ignored when this action is routed.
     */
    data class HeroCarouselSelectExperienceAction(
        val product: SACategoryProduct?,
    ) : ActivityAction

    /**
     * Returns null instead of throwing, so a failed voyage fetch never stops the content flow from
     * starting.
     */
    private suspend fun loadVoyage(voyageId: String?): VoyageModel? {
        if (voyageId == null) return null
        return try {
            // The current language code is fetched on each call and sent with the voyage id.
            val code = languageUseCase.execute().code
            getVoyageUseCase.getVoyage(voyageId, code)
        } catch (e: Exception) {
            null
        }
    }

    /** Screen event of the things-to-do landing, sent once the stay analytics are in. */
    fun trackScreen() {
        // With isViewAll false the title is ignored, so the name depends only on reservationType.
        val screenName = buildAnalyticsScreenName(tripAnalytics, isViewAll = false, title = "")
        analyticsManager.trackScreenWithMap(screenName, screenParams(screenName))
    }

    /** Screen event of an experience's details page opened from this landing. */
    fun trackExperienceDetailsScreen(type: ExperienceType) {
        val page = if (tripAnalytics.reservationType == ReservationType.YACHT) "yacht" else "stay"
        // Example: a stay with BOOK_A_SPA gives "stay:spa:details", and DINING_EXPERIENCES gives
        // "stay:dining_experiences:details".
        val screenName = "$page:${type.sectionTitle()}:details".replace(" ", "_")
        analyticsManager.trackScreenWithMap(screenName, screenParams(screenName))
    }

    /**
     * Each trip pair adds its own key and value, and a later put with the same key overwrites an
     * earlier one. An entry written under an empty key, for example from an empty pair, is dropped
     * by remove("").
     */
    private fun screenParams(screenName: String): Map<String, String> = buildMap {
        tripAnalytics.run {
            put("page_language", pageLanguage)
            put("site_section", siteSection)
            put("screen_title", screenName)
            put(tripStatus.first, tripStatus.second)
            put(tripCode.first, tripCode.second)
            put(tripName.first, tripName.second)
            put("property_code", propertyCode)
            put("property_type", propertyType)
        }
        remove("")
    }

    fun trackInteraction(
        type: ExperienceType,
        experienceName: String,
        isScreen: Boolean,
    ) {
        // The section title also serves as the interaction name sent below.
        val interactionType = type.sectionTitle()
        // An interaction without an experience name is a "view all" tap.
        val title = buildAnalyticsScreenName(
            tripAnalytics,
            isViewAll = !isScreen && experienceName.isEmpty(),
            title = interactionType,
        )
        // Example: "Sunset Cruise" gives "sunset cruise", and "" gives "view all".
        val detail = experienceName.lowercase().ifEmpty { "view all" }
        // Matches sectionTitle for the four primary types but uses "view all" where sectionTitle
        // says "featured experience". Example: siteSection "stay" with RESTAURANTS gives
        // "stay:things to do:restaurants".
        val campaign = "${tripAnalytics.siteSection}:things to do:${
            when (type) {
                PrimaryExperienceType.RESTAURANTS -> "restaurants"
                PrimaryExperienceType.BOOK_A_SPA -> "spa"
                PrimaryExperienceType.EXPERIENCES -> "experiences"
                PrimaryExperienceType.DINING_EXPERIENCES -> "dining experiences"
                else -> "view all"
            }
        }"
        val params = buildMap {
            tripAnalytics.run {
                // page_language is sent only for screen calls, and the four interaction keys only
                // for non-screen calls.
                if (isScreen) {
                    put("page_language", pageLanguage)
                }
                put("site_section", siteSection)
                put("screen_title", title)

                put(tripStatus.first, tripStatus.second)
                put(tripCode.first, tripCode.second)
                put(tripName.first, tripName.second)
                if (!isScreen) {
                    put("interaction_type", tripAnalytics.interactionType)
                    put("interaction_name", interactionType)
                    put("interaction_detail", detail)
                    put("internal_campaign", campaign)
                }
            }

            // Put last and outside run, so these overwrite any trip pair that used the same key.
            put("property_code", tripAnalytics.propertyCode)
            put("property_type", tripAnalytics.propertyType)
        }
        // Every interaction is sent as one event named "interaction".
        analyticsManager.trackEventMap("interaction", params)
    }

}
