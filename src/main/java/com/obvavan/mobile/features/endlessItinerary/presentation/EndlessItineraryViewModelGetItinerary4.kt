/*
 * Checks whether the confirmation number is already among the hotel or yacht itinerary items. If
 * it is, those items are applied. If not, the reservation is fetched separately in a launched
 * coroutine. Any exception applies an empty itinerary.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation

import com.obvavan.mobile.features.endlessItinerary.domain.UiItineraryItems

private suspend fun EndlessItineraryViewModel.matchItineraryItems(confirmationNumber: String, propertyCode: String) {
    try {
        val uiItems = getUiItemsUseCase.executeSuspend(false)
        val foundHotel = uiItems.hotelItems.any { reservation ->
            reservation.reservationNo == confirmationNumber
        }
        val foundYacht = uiItems.yachtItems.any { reservation ->
            reservation.reservationNo == confirmationNumber
        }

        if (foundHotel || foundYacht) {
            this.applyItineraryItems(uiItems, itineraryTypeFlow.value)
        } else {
            // Reservation is not part of the itinerary, fetch it separately
            launch { fetchReservation(confirmationNumber, propertyCode) }
        }
    } catch (_: Exception) {
        // Any exception from the use case or the matching leaves empty hotel and yacht lists under
        // the current itinerary type.
        applyItineraryItems(UiItineraryItems(emptyList(), emptyList()), itineraryTypeFlow.value)
    }
}
