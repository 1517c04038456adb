package com.obvavan.mobile.features.endlessItinerary.presentation

/**
 * Marks the itinerary screen as visited for the general survey.
 */
private suspend fun EndlessItineraryViewModel.markItineraryScreenVisited() {
    generalSurveyUseCase.setVisitedItineraryScreen()
}
