package com.obvavan.mobile.features.endlessItinerary.presentation.model

/**
 * Duplicate carousel indices collapse to one in visibleCarouselIndices.
 */
data class RecommendationVisibilityData(
    val recommendations: ArrayList<UiItineraryBase>,
    val reservationNo: String,
    val visibleCarouselIndices: Set<Int>
)
