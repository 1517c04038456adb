/*
 * Checks that a hotel reservation exists for the confirmation number and property, then either
 * reloads the itinerary or opens the find-reservation flow.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation

import com.obvavan.mobile.features.endlessItinerary.presentation.model.EndlessItineraryActivityAction
import com.obvavan.mobile.kmp.features.bff.model.ReservationType

internal suspend fun EndlessItineraryViewModel.fetchReservation(
    confirmationNumber: String,
    propertyCode: String,
) {
    try {
        val currentItineraryData = detailedReservationUseCase.getDetailedReservation(
            confirmationNumber = confirmationNumber,
            property = propertyCode,
            reservationType = ReservationType.HOTEL
        )
        // An empty confirmation number in the response counts as no reservation found.
        if (currentItineraryData.confirmationNumber == "") {
            postAction(EndlessItineraryActivityAction.OpenFindReservation())
        } else {
            // Runs the refreshing reload in its own coroutine, so this function can return before
            // the reload ends.
            launch { getItinerary(true, defaultState) }
        }
    } catch (e: Exception) {
        // A failed lookup is handled the same way as a missing reservation.
        postAction(EndlessItineraryActivityAction.OpenFindReservation())
    }
}
