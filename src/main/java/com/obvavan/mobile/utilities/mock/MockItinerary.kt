/*
 * Builds fake itinerary responses from real reservations, so itinerary screens can show data
 * without a backend. The class keeps no state, and each call derives its output only from the
 * given reservations. Every reservation gives exactly two items, so n reservations give 2n items,
 * and an empty list gives an empty result.
 */
package com.obvavan.mobile.utilities.mock

import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainReservation
import com.obvavan.mobile.kmp.features.bff.model.ItineraryItemResponse
import com.obvavan.mobile.kmp.features.bff.model.ItineraryItemStatus
import com.obvavan.mobile.kmp.features.bff.model.StayInformation
import org.joda.time.format.DateTimeFormat

class MockItinerary {

    /**
     * Test items for the itinerary (turned on by the MOCK_ITINERARY_ITEMS flag): one pending and
     * one confirmed request on the first day of each reservation, tied to it by its confirmation
     * number and property short code.
     */
    fun getMockItineraryItems(reservations: List<DomainReservation>): List<ItineraryItemResponse> =
        reservations.flatMap { reservation ->
            val date = DateTimeFormat.forPattern("yyyy-MM-dd").print(reservation.arrivalDate)
            // Index 0 is the pending item at 10:00 and index 1 is the reconfirmed one at 19:30.
            // The index goes into the id, so a reservation with confirmation number C gives ids
            // "mock-C-0" and "mock-C-1". These ids are unique only while confirmation numbers are.
            // The times are fixed UTC strings, while the date comes from `arrivalDate` formatted
            // as yyyy-MM-dd.
            listOf(ItineraryItemStatus.Pending to "10:00:00.000Z", ItineraryItemStatus.Reconfirmed to "19:30:00.000Z")
                .mapIndexed { index, (status, time) ->
                    ItineraryItemResponse(
                        id = "mock-${reservation.confirmationNumber}-$index", recordTypeId = null, status = status,
                        description = null, shortCode = reservation.propertyShortCode, requestDate = date,
                        requestTime = time, preferredTimeOfDay = null, requestSubType = "Mock request $index",
                        masterRequestType = null, totalCost = null, currencyCode = null, duration = null,
                        numberOfGuests = 1, pickUpLocation = null, dropOffLocation = null, vendor = null,
                        appointmentWith = null, confirmationNumber = null,
                        stayInformation = StayInformation(reservation.confirmationNumber), driverInstruction = null,
                        showOnItineraryItemResponse = true, productName = "Mock request $index",
                        cancellationPolicy = null, departureLocation = null, departureTime = null,
                        numberOfAdults = 1, numberOfChildren = 0, guestNotes = null, numberOfLuggage = null,
                        vehicleSelected = null, vendorNameOnItinerary = null, showVendorOnItinerary = null,
                        genderPreference = null, quantity = null, relatedInformation = null,
                    )
                }
        }
}
