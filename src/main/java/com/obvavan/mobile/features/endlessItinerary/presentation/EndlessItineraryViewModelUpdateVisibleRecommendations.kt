/*
 * Passes the given visible recommendation ids to the tracking use case's flush call inside a
 * view-model coroutine.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

fun EndlessItineraryViewModel.updateVisibleRecommendations(visibleIds: Set<String>) {
        viewModelScope.launch {
            trackRecommendationImpressionsUseCase.flushImpressionsById(visibleIds)
        }
    }
