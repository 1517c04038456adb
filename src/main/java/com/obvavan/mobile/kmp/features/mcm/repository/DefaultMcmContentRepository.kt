/*
 * Supplies the home screen's configurable cards for a language. It prefers a network fetch mapped
 * by HomeConfigurableCardMapper and falls back to a JSON snapshot in Settings or to a built-in
 * list. requestHomeConfigurableCards first reads the snapshot through loadCachedConfig and checks
 * whether it is fresh enough. If not, it calls McmApi, maps the response and, when asked, encodes
 * the whole config back into Settings under one key. The stored snapshot is the only state shared
 * between calls. A call with save false therefore leaves the previous snapshot in place for later
 * fallbacks.
 */
package com.obvavan.mobile.kmp.features.mcm.repository

import com.obvavan.mobile.kmp.features.mcm.api.McmApi
import com.obvavan.mobile.kmp.features.mcm.mapper.HomeConfigurableCardMapper
import com.obvavan.mobile.kmp.features.mcm.model.data.homeCard.HomeConfigurableCard
import com.obvavan.mobile.kmp.features.mcm.model.data.homeCard.HomeConfigurableCardAction
import com.obvavan.mobile.kmp.features.mcm.model.data.homeCard.HomeConfigurableCardAndConfig
import com.obvavan.mobile.kmp.features.mcm.usecase.LocalizationsCache
import com.russhwolf.settings.Settings
import com.russhwolf.settings.set
import io.ktor.util.date.getTimeMillis
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

public class DefaultMcmContentRepository(
    private val api: McmApi,
    localizations: LocalizationsCache,
    private val settings: Settings,
    private val homeConfigurableCardMapper: HomeConfigurableCardMapper,
    introCardMapper: IntroCardMapper
) : McmContentRepository {

    /**
     * Never throws. An absent entry or any decoding failure yields a config with language en,
     * refreshedAt 0 and no cards, which the caller treats as having nothing cached.
     */
    internal suspend fun loadCachedConfig(): HomeConfigurableCardAndConfig {

        val data = settings.getString(KEY_CONFIGURABLE_CARDS, "")

        return try {
            if (data.isNotEmpty()) {
                Json.decodeFromString<HomeConfigurableCardAndConfig>(data)
            } else {
                HomeConfigurableCardAndConfig(
                    language = "en",
                    refreshedAt = 0,
                    cards = listOf()
                )
            }
        } catch (e: Exception) {
            HomeConfigurableCardAndConfig(
                language = "en",
                refreshedAt = 0,
                cards = listOf()
            )
        }
    }

    override suspend fun requestHomeConfigurableCards(
        language: String,
        save: Boolean
    ): List<HomeConfigurableCard> {
        // Cached cards are only reused within this many minutes of the last refresh
        val refreshIntervalMinutes = 0
        // Read once before the fetch so the same snapshot serves both the freshness check and the
        // error fallback.
        val cached = loadCachedConfig()

        // All three must hold: non-empty cards, a matching language and an age within the
        // interval. The bound is 60,000 ms times refreshIntervalMinutes, so with 0 it is 0 ms. A
        // snapshot with refreshedAt 1,000 is reused at time 1,000 but not at 1,001. The no-cache
        // default (refreshedAt 0) never qualifies because its card list is empty.
        if (cached.cards.isNotEmpty() && language == cached.language &&
            getTimeMillis() - cached.refreshedAt <= 60_000 * refreshIntervalMinutes
        ) {
            // Provide cached if within the interval
            return cached.cards
        } else {
            // Anything thrown by the API call, the mapper, the encoding or the Settings write
            // lands in the catch below, so a failed save also discards the fresh result. The catch
            // returns the cached cards if there are any, otherwise the five embedded cards with
            // ids 1 to 5.
            try {
                // Download fresh versions and cache them for next time
                val response =
                    api.fetchHomeConfigurableCards(language)
                val homeCardAndConfig =
                    homeConfigurableCardMapper.map(
                        language,
                        response
                    )

                // Persisting the whole mapped config rather than just the cards keeps the language
                // and refreshedAt that the next call's freshness check compares against.
                if (save) {
                    val encoded =
                        Json.encodeToString(homeCardAndConfig)

                    settings[KEY_CONFIGURABLE_CARDS] = encoded
                }

                // Provide fresh downloads
                return homeCardAndConfig.cards
            } catch (e: Exception) {
                // Fallback to cached
                if (cached.cards.isEmpty()) {
                    // Just in case cache has error take embedded config
                    return listOf(
                        HomeConfigurableCard(
                            1,
                            "https://www.hotels.example/content/dam/brand/video/FSH/FSH_BOATS_APP_9X16_AMBIENT.mp4",
                            true,
                            title = "Hotel & Resorts",
                            primaryCtaAction = HomeConfigurableCardAction.ExploreHotels,
                            primaryCtaContent = ""
                        ),
                        HomeConfigurableCard(
                            2,
                            "https://www.hotels.example/content/dam/brand/video/FSH/FSH_PrivateResidence_Ambient_9x16.mp4",
                            true,
                            title = "Residences",
                            primaryCtaAction = HomeConfigurableCardAction.ExploreResidences,
                            primaryCtaContent = ""
                        ),
                        HomeConfigurableCard(
                            3,
                            "https://www.hotels.example/content/dam/brand/video/FSH/PUB_FSH_BPR_9x16_AMBIENT.mp4",
                            true,
                            title = "Private Retreats",
                            primaryCtaAction = HomeConfigurableCardAction.ExplorePrivateRetreats,
                            primaryCtaContent = ""
                        ),
                        HomeConfigurableCard(
                            4,
                            "https://www.hotels.example/content/dam/brand/images/web/FSH/FSH_3412_1080x1920.jpg",
                            false,
                            title = "Shop at Harbor Hotels",
                            primaryCtaAction = HomeConfigurableCardAction.ShopObvaVan,
                            primaryCtaContent = "https://shop.hotels.example"
                        ),
                        HomeConfigurableCard(
                            5,
                            "https://www.hotels.example/content/dam/brand/images/web/JTT/JTT_047_1080x1920.jpg",
                            false,
                            title = "Private Jet",
                            primaryCtaAction = HomeConfigurableCardAction.OpenWebUrl,
                            primaryCtaContent = "https://www.hotels.example/privatejet/"
                        )
                    )
                } else
                    return cached.cards
            }
        }
    }

    companion object {
        /**
         * The single Settings key that loadCachedConfig reads and requestHomeConfigurableCards
         * writes for the JSON snapshot.
         */
        private const val KEY_CONFIGURABLE_CARDS: String = "homeConfigurableCards"
    }
}
