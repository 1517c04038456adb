/*
 * Reports a screen view for the things-to-do overlay, with parameters built for that same screen
 * name.
 */
package com.obvavan.mobile.redesign.newItinerary.presentation.viewmodel

internal suspend fun ItineraryViewModel.trackThingsToDoOverlayView() {
    analyticsManager.trackScreen("stay:itinerary:things_to_do_overlay", ItineraryViewModel.buildAnalyticsParams(this, "stay:itinerary:things_to_do_overlay", "stay"))
}
