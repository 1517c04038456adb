/*
 * Two itinerary kinds; fromString returns GuestCalendar only for exactly "GuestCalendar",
 * otherwise StayItinerary.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation

enum class ItineraryType {
    StayItinerary,
    GuestCalendar;

    companion object {
        fun fromString(type: String): ItineraryType {
            return if (type == "GuestCalendar") GuestCalendar else StayItinerary
        }
    }
}
