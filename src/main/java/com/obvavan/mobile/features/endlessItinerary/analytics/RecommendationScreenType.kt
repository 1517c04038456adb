package com.obvavan.mobile.features.endlessItinerary.analytics

/**
 * The screen whose recommendation carousel reports impressions: the stay page or the itinerary.
 * TrackRecommendationImpressionsUseCase builds the analytics card differently for each.
 */
enum class RecommendationScreenType {
    STAY,
    ITINERARY;

    /** Placement name of the large first card (the itinerary's hero). */
    fun heroPlacement(): String = when (this) {
        STAY -> "stay:hero"
        ITINERARY -> "itinerary:hero"
    }

    /** Placement name of the recommendation carousel. */
    fun carouselPlacement(): String = when (this) {
        STAY -> "stay:carousel"
        ITINERARY -> "itinerary:carousel"
    }

    /** The reco_type value sent with the impressions. */
    fun recommendationType(): String = when (this) {
        STAY -> "stay card"
        ITINERARY -> "itinerary"
    }
}
