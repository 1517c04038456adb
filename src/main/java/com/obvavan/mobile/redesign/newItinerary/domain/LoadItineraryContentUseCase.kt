package com.obvavan.mobile.redesign.newItinerary.domain

import com.obvavan.mobile.redesign.newItinerary.domain.repository.ItineraryContentRepository
import com.obvavan.mobile.redesign.newItinerary.model.TimelineFilterMode

class LoadItineraryContentUseCase(
    private val itineraryContentRepository: ItineraryContentRepository,
    private val buildItineraryUiModelUseCase: BuildItineraryUiModelUseCase,
) {
    /**
     * Both methods build through the same use case and differ only in which repository call
     * supplies the snapshot, so callers get the same result shape.
     */
    suspend fun load(
        propertyCode: String?,
        confirmationNumber: String?,
        activeMode: TimelineFilterMode?,
    ): LoadedItineraryContent {
        val snapshot =
            itineraryContentRepository.loadStoredItinerary(propertyCode, confirmationNumber)

        // A null activeMode is passed through unchanged.
        return buildItineraryUiModelUseCase.invoke(snapshot = snapshot, activeMode = activeMode)
    }

    suspend fun refresh(
        propertyCode: String?,
        confirmationNumber: String?,
        activeMode: TimelineFilterMode?,
    ): LoadedItineraryContent {
        val snapshot =
            itineraryContentRepository.refreshStoredItinerary(
                propertyCode = propertyCode,
                requestedConfirmation = confirmationNumber,
            )

        return buildItineraryUiModelUseCase.invoke(snapshot = snapshot, activeMode = activeMode)
    }
}
