/*
 * Loads port itineraries by voyage code, either singly or as a batch that runs one concurrent
 * lookup per code and records each failure in that code's entry.
 */
package com.obvavan.mobile.kmp.features.bff.usecase

import com.obvavan.mobile.kmp.features.bff.api.BffApi
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.supervisorScope

internal class DefaultGetVoyagePortItineraryUseCase(private val bffApi: BffApi): GetVoyagePortItineraryUseCase {

    override suspend fun getVoyagePortItinerary(voyageCode: String): VoyagePortInformation  {
        val itinerary = bffApi.getVoyagePortItineraries(voyageCode)
        return VoyagePortInformation(itinerary)
    }


    /**
     * Results follow the input order; an empty list yields an empty result.
     */
    override suspend fun batchGetVoyagePortItinerary(
        list: List<String>
    ): List<BatchVoyagePortInformation> = supervisorScope {
        list.map { id ->
            async {
                try {
                    BatchVoyagePortInformation(
                        itineraryId = id,
                        information = getVoyagePortItinerary(id)
                    )
                } catch (e: CancellationException) {
                    // Rethrown so that cancelling the caller still cancels the lookups rather than
                    // becoming an item error.
                    throw e
                } catch (e: Throwable) {
                    // Any other failure becomes an entry holding the error, so the other lookups
                    // still finish.
                    BatchVoyagePortInformation(
                        itineraryId = id,
                        error = e
                    )
                }
            }
        }.awaitAll()
    }
}
