/*
 * Declares how itinerary items are stored, looked up and built from reservations and backend
 * itinerary responses. The calls come in plain, Rx Single and coroutine suspend forms.
 */
package com.obvavan.mobile.datamodule.domain.itinerary

import com.obvavan.mobile.datamodule.domain.itinerary.model.DomainItineraryItem
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainReservation
import com.obvavan.mobile.kmp.features.bff.model.ItineraryItemResponse
import io.reactivex.Single

interface ItineraryRepository {

    fun cacheItems(items: List<DomainItineraryItem>)
    /**
     * The nullable return lets callers handle an id that has no item.
     */
    fun getItineraryItem(id: String): DomainItineraryItem?

    /**
     * Returns the itinerary items for the given reservations, including a mocked arrival item.
     */
    fun getAllItineraryItemsFromKeyWithMockedArrival(
        goldenId: String,
        domainReservations: List<DomainReservation>
    ): Single<List<DomainItineraryItem>>

    /**
     * May return null rather than a list, so callers must handle null separately from an empty
     * result.
     */
    suspend fun getAllItineraryItems(domainReservations: List<DomainReservation>): List<DomainItineraryItem>?

    suspend fun fetchItinerary(): List<ItineraryItemResponse>?

    suspend fun mergeItineraryWithReservations(
        reservationItems: List<DomainReservation>,
        itineraryItems: List<ItineraryItemResponse>
    ): List<DomainItineraryItem>?
}
