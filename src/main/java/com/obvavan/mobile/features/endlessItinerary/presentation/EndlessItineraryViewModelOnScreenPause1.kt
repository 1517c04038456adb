package com.obvavan.mobile.features.endlessItinerary.presentation

/**
 * Flush queued recommendation impressions when the screen pauses.
 */
private suspend fun EndlessItineraryViewModel.flushRecommendationImpressions() {
    // Flush before reset so queued impressions are sent first.
    trackImpressionsUseCase.flushQueuedImpressions()
    trackImpressionsUseCase.reset()
}
