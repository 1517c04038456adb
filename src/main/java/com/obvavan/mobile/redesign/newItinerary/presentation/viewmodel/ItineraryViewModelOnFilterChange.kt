/*
 * Loads itinerary content for the view model's current filter and publishes it as a success state
 * unless the selection has changed in the meantime; failures are only logged.
 */
package com.obvavan.mobile.redesign.newItinerary.presentation.viewmodel

import com.obvavan.mobile.redesign.model.UiState
import com.obvavan.mobile.redesign.newItinerary.model.TimelineFilterMode

internal suspend fun ItineraryViewModel.onFilterChange(requestedFilter: TimelineFilterMode) {
    // The load reads the filterMode property, so requestedFilter is used only for the staleness
    // check below.
    runCatching { loadItineraryContentUseCase.load(stayId, reservationId, filterMode) }
        .onSuccess { itineraryContent ->
            // Ignore results for a filter that is no longer selected
            if (filterMode == requestedFilter) {
                uiState.value = UiState.Success(itineraryContent)
            }
        }
        .onFailure { error ->
            logger.logError(this, "Failed to update Itinerary for filter change: ${error.message}")
            logger.logException(this, error)
        }
}
