/*
 * Loads itinerary UI items, passing the refreshing flag to the use case, and applies them with the
 * given itinerary type. The first hotel item's reservation details are also fetched to report
 * in-stay status.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation

import com.obvavan.analyticsmodule.analytics.inStayStatus
import com.obvavan.mobile.features.endlessItinerary.domain.UiItineraryItems
import com.obvavan.mobile.kmp.features.bff.model.ReservationType

internal suspend fun EndlessItineraryViewModel.getItinerary(
    refreshing : Boolean,
    itineraryType: ItineraryType,
) {
    try {
        val currentItems = getUiItemsUseCase.executeSuspend(refreshing)
        // Only the first hotel item is checked; an empty hotel list leaves both values null and
        // skips the detailed lookup.
        val reservationNumber = currentItems.hotelItems.firstOrNull()?.reservationNo
        val hotelId = currentItems.hotelItems.firstOrNull()?.propertyCode

        if (reservationNumber != null && hotelId != null) {
            // The detailed reservation only feeds analytics, so a failure here is ignored
            try {
                val itineraryDetailedResponse = detailedReservationUseCase.getDetailedReservation(reservationNumber, hotelId, ReservationType.HOTEL)
                inStayStatus(itineraryDetailedResponse)
            } catch (ignore: Exception) {
            }
        }

        applyItineraryItems(currentItems, itineraryType)
    } catch (e: Exception) {
        // This is also reached if the first applyItineraryItems call throws, and in that case
        // empty lists are applied instead.
        applyItineraryItems(UiItineraryItems(emptyList(), emptyList()), itineraryType)
    }
}
