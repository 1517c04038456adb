/*
 * Pairs a reservation's experience cards with the set of carousel indices counted as visible.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation.model

import com.obvavan.mobile.features.requestExperiences.adapter.UiExperiencesCard

data class RecommendationVisibilityData(
    val recommendations: List<UiExperiencesCard>,
    val reservationNo: String,
    val visibleCarouselIndices: Set<Int>
)
