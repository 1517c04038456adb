/*
 * Loads an itinerary snapshot from the repository and turns it into an ItineraryUiModel through
 * the build use case. load and refresh differ only in which repository call supplies the snapshot;
 * both then hand it to the same build step with the chosen filter mode.
 */
package com.obvavan.mobile.redesign.newItinerary.domain

import com.obvavan.mobile.redesign.newItinerary.domain.repository.ItineraryContentRepository
import com.obvavan.mobile.redesign.newItinerary.model.ItineraryUiModel
import com.obvavan.mobile.redesign.newItinerary.model.TimelineFilterMode

class LoadItineraryContentUseCase(
    private val itineraryContentRepository: ItineraryContentRepository,
    private val buildItineraryUiModelUseCase: BuildItineraryUiModelUseCase,
) {
    suspend fun load(
        propertyCode: String?,
        confirmationNumber: String?,
        activeMode: TimelineFilterMode?,
    ): ItineraryUiModel {
        // The repository takes the confirmation number before the property code, the reverse of
        // this method's parameter order.
        val snapshot =
            itineraryContentRepository.loadSnapshot(confirmationNumber, propertyCode)

        // A null activeMode shows the guest's own itinerary.
        return buildItineraryUiModelUseCase.build(snapshot, activeMode ?: TimelineFilterMode.MY_ITINERARY)
    }

    /**
     * Same flow as load, but the snapshot comes from refreshSnapshot, with named arguments
     * guarding against the swapped parameter order.
     */
    suspend fun refresh(
        propertyCode: String?,
        confirmationNumber: String?,
        activeMode: TimelineFilterMode?,
    ): ItineraryUiModel {
        val snapshot =
            itineraryContentRepository.refreshSnapshot(
                confirmationNumber = confirmationNumber,
                propertyCode = propertyCode,
            )

        return buildItineraryUiModelUseCase.build(snapshot, activeMode ?: TimelineFilterMode.MY_ITINERARY)
    }
}
