/*
 * Sends an interaction event when the things-to-do overlay is expanded.
 */
package com.obvavan.mobile.redesign.newItinerary.presentation.viewmodel

internal suspend fun ItineraryViewModel.trackThingsToDoOverlayExpand() {
    // Unlike the other overlay events, these parameters carry the itinerary screen name, not the
    // overlay's.
    analyticsManager.trackEvent("interaction", ItineraryViewModel.buildAnalyticsParams(this, "stay:itinerary", "stay").apply {
        put("event_name", "interaction")
        put("interaction_type", "itinerary")
        put("interaction_name", "things to do overlay")
    })
}
