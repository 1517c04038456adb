package com.obvavan.mobile.features.endlessItinerary.presentation

/**
 * Flush queued recommendation impressions when the screen pauses.
 */
fun EndlessItineraryViewModel.onScreenPause() {
    launch {
        // Flush before reset so queued impressions are sent first.
        trackRecommendationImpressionsUseCase.flushQueuedImpressions()
        trackRecommendationImpressionsUseCase.reset()
    }
}
