/*
 * Builds the home screen state by running the user, stay overview, promo card, owned property,
 * background image and reservation lookups as parallel coroutines, then passing their results,
 * along with resolved texts, mobile key and maintenance flags, to HomeScreenUiConverter. Each
 * lookup catches its own failure, logs it twice (a message, then the throwable with its stack) and
 * falls back to null or an empty list, so the screen still builds with partial data. load and
 * refresh share one mutex, so only one fetch runs at a time. The last converted state is kept in
 * memory and reused by load for five minutes.
 */
package com.obvavan.mobile.redesign.home.v2.domain

import com.obvavan.core.logger.Logger
import com.obvavan.mobile.datamodule.data.text.McmString
import com.obvavan.mobile.datamodule.domain.settingsrepository.SettingsRepository
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.datamodule.domain.usecase.GetCurrentLanguageUseCase
import com.obvavan.mobile.datamodule.domain.usecase.GetDomainUserUseCase
import com.obvavan.mobile.datamodule.domain.usecase.GetOwnedPropertiesUseCase
import com.obvavan.mobile.datamodule.domain.usecase.GetReservationUseCase
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUser
import com.obvavan.mobile.features.mobileKey.domain.FSMobileKeyManager
import com.obvavan.mobile.kmp.features.mcm.usecase.GetHomeConfigurableCardsUseCase
import com.obvavan.mobile.redesign.home.domain.GetCachedStayOverviewUseCase
import com.obvavan.mobile.redesign.home.domain.GetHomeScreenBackgroundImagesUseCase
import com.obvavan.mobile.redesign.home.domain.HomeBackgroundImage
import com.obvavan.mobile.redesign.home.domain.homeOverviewCacheScope
import com.obvavan.mobile.redesign.home.v2.model.HomeScreenUiState
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.async
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Fetches all home screen data in parallel and converts it to a [HomeScreenUiState].
 *
 * Handles parallel coroutine fan-out, individual failure isolation, text resolution,
 * and caching of the converted result.
 */
class LoadHomeContentUseCase(
    private val getCachedStayOverviewUseCase: GetCachedStayOverviewUseCase,
    private val getHomeConfigurableCardsUseCase: GetHomeConfigurableCardsUseCase,
    private val getCurrentLanguageUseCase: GetCurrentLanguageUseCase,
    private val getDomainUserUseCase: GetDomainUserUseCase,
    private val getReservationUseCase: GetReservationUseCase,
    private val getOwnedPropertiesUseCase: GetOwnedPropertiesUseCase,
    private val mobileKeyManager: FSMobileKeyManager,
    private val getHomeScreenBackgroundImagesUseCase: GetHomeScreenBackgroundImagesUseCase,
    private val textRepository: TextRepository,
    private val settingsRepository: SettingsRepository,
    private val homeScreenUiConverter: HomeScreenUiConverter,
    private val logger: Logger,
) {
    /**
     * Built once from textRepository and reused both for the elite card title and the text map,
     * and handed on to the converter.
     */
    private val mcmString = McmString(textRepository)

    /**
     * Starts null and lastFetchTime starts at 0, so the first load always fetches.
     */
    @Volatile private var cachedOverview: HomeScreenUiState? = null
    @Volatile private var lastFetchTime: Long = 0L
    /**
     * Guards cachedOverview and lastFetchTime: a refresh that arrives while a load is fetching
     * waits for it, then fetches again.
     */
    private val mutex = Mutex()
    private val requestCounter = AtomicLong(0)

    /**
     * Returns the cached state when it is younger than CACHE_DURATION_MS: a fetch that finished at
     * t is reused by a load at t + 299999 ms, but a load at t + 300000 ms fetches again.
     */
    suspend fun load(): HomeScreenUiState = mutex.withLock {
        val now = System.currentTimeMillis()
        cachedOverview?.let { cached ->
            if (now - lastFetchTime < CACHE_DURATION_MS) return cached
        }
        // Passes false, so the overview lookup may still read its own cache.
        fetchAndCacheInternal(forceRefresh = false)
    }

    /**
     * Skips the age check and sets ignoreCacheRead on the overview lookup. Promo cards are still
     * read through getCachedCards either way.
     */
    suspend fun refresh(): HomeScreenUiState = mutex.withLock {
        fetchAndCacheInternal(forceRefresh = true)
    }

    /**
     * Runs in a supervisorScope so that one child's failure does not cancel its siblings.
     * Exceptions from the language lookup, key state, text map or maintenance flag are not caught
     * here, so they reach the caller of load or refresh and nothing is cached.
     */
    @Suppress("LongMethod")
    private suspend fun fetchAndCacheInternal(forceRefresh: Boolean): HomeScreenUiState = supervisorScope {
        val requestId = requestCounter.get()
        val language = getCurrentLanguageUseCase.execute()
        // The language's localeCode is the value passed on to the overview and promo card lookups.
        val language2Letter = language.localeCode

        val userDeferred = async {
            runCatching { getDomainUserUseCase.getUser() }
                .onFailure { logger.logError(this@LoadHomeContentUseCase, "Failed to load user: ${it.message}") }
                .logThrowableOnFailure(logger, this@LoadHomeContentUseCase)
                .getOrNull()
        }

        // The overview waits for the user because its cache scope is derived from that user. A
        // failed user lookup reaches homeOverviewCacheScope as null rather than failing this step.
        val overviewDeferred = async {
            runCatching {
                val user = userDeferred.await()
                val cacheScope = homeOverviewCacheScope(user)
                getCachedStayOverviewUseCase.getStayOverview(language2Letter, cacheScope = cacheScope, ignoreCacheRead = forceRefresh)
            }
                .onFailure { logger.logError(this@LoadHomeContentUseCase, "Failed to load home overview: ${it.message}") }
                .logThrowableOnFailure(logger, this@LoadHomeContentUseCase)
                .getOrNull()
        }

        // Falls back to an empty list, as properties and reservations do. The user, overview and
        // background fall back to null instead.
        val promoCardsDeferred = async {
            runCatching { getHomeConfigurableCardsUseCase.getCachedCards(language2Letter) }
                .onFailure { logger.logError(this@LoadHomeContentUseCase, "Failed to load promo cards: ${it.message}") }
                .logThrowableOnFailure(logger, this@LoadHomeContentUseCase)
                .getOrDefault(emptyList())
        }
        val propertiesDeferred = async {
            runCatching { getOwnedPropertiesUseCase.getOwnedProperties() }
                .onFailure { logger.logError(this@LoadHomeContentUseCase, "Failed to load properties: ${it.message}") }
                .logThrowableOnFailure(logger, this@LoadHomeContentUseCase)
                .getOrDefault(emptyList())
        }
        val backgroundImageDeferred = async {
            runCatching { getHomeScreenBackgroundImagesUseCase.getBackgroundImages() }
                .onFailure { logger.logError(this@LoadHomeContentUseCase, "Failed to load background: ${it.message}") }
                .logThrowableOnFailure(logger, this@LoadHomeContentUseCase)
                .getOrNull()
        }
        val reservationsDeferred = async {
            runCatching { getReservationUseCase.getAllReservationsForDisplay() }
                .onFailure { logger.logError(this@LoadHomeContentUseCase, "Failed to load reservations: ${it.message}") }
                .logThrowableOnFailure(logger, this@LoadHomeContentUseCase)
                .getOrDefault(emptyList())
        }

        // All lookups are already running, so awaiting them in this order only sets when each
        // result is read. The total wait is roughly that of the slowest lookup.
        val overviewResponse = overviewDeferred.await()
        val promoCards = promoCardsDeferred.await()
        val user: DomainUser? = userDeferred.await()
        val properties = propertiesDeferred.await()
        val backgroundImage = backgroundImageDeferred.await()
        val reservations = reservationsDeferred.await()

        // Read once per fetch, so a cached state keeps the key flag it had at fetch time until the
        // next fetch.
        val mobileKeys = mobileKeyManager.keyState.haveKey
        val textMap = loadHomeTextMap()
        val isMaintenance = settingsRepository.isInMaintenance

        // Stays null for a missing user, a guest who is not elite, or a title lookup that failed.
        val welcomeGreeting = user?.let { u ->
            if (u.isEliteGuest) {
                runCatching { mcmString.home.eliteEntryCardTitle() }
                    .onFailure { logger.logError(this@LoadHomeContentUseCase, "Failed to load elite card text: ${it.message}") }
                    .logThrowableOnFailure(logger, this@LoadHomeContentUseCase)
                    .getOrNull()
            } else {
                null
            }
        }

        val mcm = mcmString
        val uiState = homeScreenUiConverter.convert(
            overview = overviewResponse,
            eliteCardMessage = welcomeGreeting,
            user = user,
            ownedProperties = properties,
            hasMobileKey = mobileKeys,
            texts = textMap,
            promoCards = promoCards,
            // Without a loaded background both images are empty.
            backgroundImage = backgroundImage ?: HomeBackgroundImage("", ""),
            isInMaintenance = isMaintenance,
            allReservations = reservations,
            mcmString = mcm,
        )
        // Only cache the result if the request counter is unchanged since this fetch started
        if (requestCounter.get() != requestId) {
            return@supervisorScope uiState
        }
        // The timestamp is taken after conversion, so the five-minute window counts from the end
        // of the fetch.
        cachedOverview = uiState
        lastFetchTime = System.currentTimeMillis()
        uiState
    }

    /**
     * Resolved again on every fetch, so a language change shows up on the next fetch, though not
     * while a cached state is still being returned.
     */
    private fun loadHomeTextMap(): Map<String, String> = mapOf(
        "searchDestination" to mcmString.home.searchDestination(),
        "androidPromptTitle" to mcmString.onBoarding.androidPromptTitle(),
        "close" to mcmString.global.close(),
        "planItinerary" to mcmString.home.planItinerary(),
        "planVoyage" to mcmString.findReservation.planVoyage(),
        "confirmationNumber" to mcmString.reservationDetail.confirmationNumber(),
        "residences" to mcmString.menu.allResidences(),
    )

    companion object {
        // 5 × 60 × 1000 = 300000 ms, which is five minutes.
        private const val CACHE_DURATION_MS = 5 * 60 * 1000L
    }
}

/**
 * Logs the failure's throwable, with its stack, through [logger]; the result is passed on unchanged.
 */
private fun <T> Result<T>.logThrowableOnFailure(logger: Logger, caller: Any): Result<T> =
    onFailure { logger.logException(caller, it) }
