/*
 * Sends an apply_filters event for the things-to-do overlay, adding the chosen filter names to the
 * shared analytics parameters.
 */
package com.obvavan.mobile.redesign.newItinerary.presentation.viewmodel

internal suspend fun ItineraryViewModel.trackThingsToDoOverlayApplyFilter(filtersApplied: List<String>) {
    analyticsManager.trackEvent("apply_filters", ItineraryViewModel.buildAnalyticsParams(this, "stay:itinerary:things_to_do_overlay", "stay").apply {
        put("event_name", "apply_filters")
        // An empty list gives an empty array.
        put("filters_applied", filtersApplied.toTypedArray())
    })
}
