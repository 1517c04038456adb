/*
 * Reports the itinerary screen view, with parameters built for that same screen name.
 */
package com.obvavan.mobile.redesign.newItinerary.presentation.viewmodel

internal suspend fun ItineraryViewModel.trackScreenView() {
    analyticsManager.trackScreen("stay:itinerary", ItineraryViewModel.buildAnalyticsParams(this, "stay:itinerary", "stay"))
}
