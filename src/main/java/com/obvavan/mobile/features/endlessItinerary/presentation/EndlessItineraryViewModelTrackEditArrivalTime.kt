package com.obvavan.mobile.features.endlessItinerary.presentation

/**
 * Tracks the opening of the arrival time picker from an itinerary arrival row.
 */
fun EndlessItineraryViewModel.trackEditArrivalTime(screenName: String, propertyCode: String, daysUntilStay: String) {
    analyticsManager.trackEvent(
        "interaction",
        hashMapOf<String, Any>(
            "interaction_type" to "endless itinerary",
            "interaction_name" to "edit arrival time",
            "screen_title" to screenName,
            "property_code" to propertyCode,
            "days_until_stay" to daysUntilStay,
        )
    )
}
