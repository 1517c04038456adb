/*
 * Records, in a launched coroutine, that the itinerary screen was visited.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation

fun EndlessItineraryViewModel.setVisitedItineraryScreen() {
    launch { generalSurveyUseCase.setVisitedItineraryScreen() }
}
