/*
 * Refreshes itinerary content for the current filter inside a loading flag, then publishes a
 * success state or logs the failure.
 */
package com.obvavan.mobile.redesign.newItinerary.presentation.viewmodel

import com.obvavan.mobile.redesign.model.UiState

internal suspend fun ItineraryViewModel.refreshData() {
    isLoading.value = true
    runCatching { loadItineraryContentUseCase.refresh(stayId, reservationId, filterMode) }
        .onSuccess { refreshedContent ->
            uiState.value = UiState.Success(refreshedContent)
        }
        .onFailure { error ->
            logger.logError(this, "Failed to refresh Itinerary: ${error.message}")
            logger.logException(this, error)
        }
    // Runs after success and after a caught failure alike, because runCatching swallows the error.
    isLoading.value = false
}
