/*
 * Contract for voyage port itineraries, singly or in batch.
 */
package com.obvavan.mobile.kmp.features.bff.usecase

/**
 * Retrieve port itinerary for voyage
 */
interface GetVoyagePortItineraryUseCase {

    suspend fun getVoyagePortItinerary(voyageCode: String): VoyagePortInformation

    /**
     * Batch variant of the single lookup above.
     */
    suspend fun batchGetVoyagePortItinerary(list: List<String>): List<BatchVoyagePortInformation>
}
