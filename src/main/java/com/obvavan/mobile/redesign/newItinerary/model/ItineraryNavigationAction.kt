/*
 * Closed set of itinerary navigation requests: data classes carry parameters and data objects
 * carry none, so a `when` over them can be exhaustive.
 */
package com.obvavan.mobile.redesign.newItinerary.model

public sealed interface ItineraryNavigationAction {

    /** Navigate to itinerary details. [reservationNo] may be null. */
    public data class OpenDetails(val itineraryId: String, val reservationNo: String?) : ItineraryNavigationAction

    public data object OpenHamburgerMenu : ItineraryNavigationAction

    /**
     * Carries whether chat is available when adding to the room.
     */
    public data class AddToRoom(val isChatAvailable: Boolean) : ItineraryNavigationAction

    public data object OpenChat : ItineraryNavigationAction

    /**
     * These explore, booking and update destinations need no parameters.
     */
    public data object ExploreThingsToDo : ItineraryNavigationAction
    public data object ExploreProperty : ItineraryNavigationAction
    public data object BookArrivalTransportation : ItineraryNavigationAction
    public data object BookDepartureTransportation : ItineraryNavigationAction
    public data object UpdateArrival : ItineraryNavigationAction
}
