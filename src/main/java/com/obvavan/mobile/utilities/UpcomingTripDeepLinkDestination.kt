package com.obvavan.mobile.utilities

/**
 * Deep-link targets for upcoming trips.
 *
 * This sealed interface models the supported deep-link targets for upcoming trips.
 * It has no scheme/host/path parsing responsibilities.
 */
 sealed interface UpcomingTripDeepLinkDestination {
    /**
     * Carries no reservation data.
     */
    data object MyStays : UpcomingTripDeepLinkDestination

    /**
     * Lets callers read propertyCode and confirmationNumber without telling Stay from Itinerary.
     */
    sealed interface Reservation : UpcomingTripDeepLinkDestination {
        val propertyCode: String
        val confirmationNumber: String
    }

    data class Stay(
        override val propertyCode: String,
        override val confirmationNumber: String,
    ) : Reservation

    data class Itinerary(
        override val propertyCode: String,
        override val confirmationNumber: String,
    ) : Reservation
}
