/*
 * Tracks whether the search and itinerary screens were visited; clearVisitedScreens resets both
 * flags together.
 */
package com.obvavan.mobile.datamodule.domain.survey

interface SurveyRepository {
    fun setVisitedSearchScreen()
    fun wasSearchScreenVisited(): Boolean
    fun setVisitedItineraryScreen()
    fun wasItineraryScreenVisited(): Boolean
    fun clearVisitedScreens()
}
