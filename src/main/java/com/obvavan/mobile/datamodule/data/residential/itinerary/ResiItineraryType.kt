/*
 * Lists the itinerary source categories held in ResiItinerary.resiItineraryType.
 */
package com.obvavan.mobile.datamodule.data.residential.itinerary

enum class ResiItineraryType{
    CommonAreaBooking,
    OwnedPropertyRequests,
    Quests,
    ExternalEvents,
    HOA,
    KeyRequests
}
