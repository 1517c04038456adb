/*
 * Looks up the reservation for the visibility data, records impressions for the visible carousel
 * indices, and then flushes the ids the recording returns.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation

import androidx.lifecycle.viewModelScope

import com.obvavan.mobile.features.endlessItinerary.presentation.model.RecommendationVisibilityData

import kotlinx.coroutines.launch

fun EndlessItineraryViewModel.updateVisibleRecommendationsFromData(data: RecommendationVisibilityData) {
        viewModelScope.launch {
            // The lookup uses the reservation number with an empty second argument.
            val reservation = getReservationUseCase.findOrFetch(data.reservationNo, "")
            val ids = trackRecommendationImpressionsUseCase.recordImpressions(
                data.recommendations, reservation, data.visibleCarouselIndices
            )
            // This launches a separate coroutine that flushes the returned ids.
            updateVisibleRecommendations(ids)
        }
    }
