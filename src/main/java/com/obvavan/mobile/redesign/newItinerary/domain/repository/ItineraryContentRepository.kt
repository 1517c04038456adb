package com.obvavan.mobile.redesign.newItinerary.domain.repository

import com.obvavan.mobile.redesign.newItinerary.domain.model.ItineraryDataSnapshot

/**
 * Source of the itinerary snapshot: the stored one, or a freshly fetched one.
 */
public interface ItineraryContentRepository {
    suspend fun loadSnapshot(confirmationNumber: String?, propertyCode: String?): ItineraryDataSnapshot

    suspend fun refreshSnapshot(confirmationNumber: String?, propertyCode: String?): ItineraryDataSnapshot
}
