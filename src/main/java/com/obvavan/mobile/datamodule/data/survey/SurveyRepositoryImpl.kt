/*
 * Keeps visited flags for the itinerary and search screens in FSSharedPreCache under two fixed
 * keys. The set methods write true, the was methods read the flags back, and clearVisitedScreens
 * removes both keys together.
 */
package com.obvavan.mobile.datamodule.data.survey

import android.content.Context
import com.obvavan.core.utilities.cache.FSSharedPreCache
import com.obvavan.mobile.datamodule.domain.survey.SurveyRepository

/**
 * These strings are the storage keys, so renaming one stops reads from finding values saved under
 * the old name.
 */
private const val ITINERARY_SCREEN = "itinerary screen"
private const val SEARCH_SCREEN = "search screen"

class SurveyRepositoryImpl(
    private val context: Context,
) : SurveyRepository {

    override fun wasItineraryScreenVisited() =
        FSSharedPreCache.getBoolean2(context, ITINERARY_SCREEN)

    override fun wasSearchScreenVisited() =
        FSSharedPreCache.getBoolean2(context, SEARCH_SCREEN)

    override fun clearVisitedScreens() {
        FSSharedPreCache.remove(context, ITINERARY_SCREEN)
        FSSharedPreCache.remove(context, SEARCH_SCREEN)
    }

    override fun setVisitedItineraryScreen() {
        FSSharedPreCache.putBoolean(context, ITINERARY_SCREEN, true)
    }

    override fun setVisitedSearchScreen() {
        FSSharedPreCache.putBoolean(context, SEARCH_SCREEN, true)
    }

}
