package com.obvavan.mobile.redesign.home.model

import com.obvavan.core.presentation.ActivityAction

/**
 * Activity-level navigation action requesting navigation to the "Itinerary" destination.
 *
 * Pure navigation signal carrying only the user sign-in flag.
 */
data class ItineraryScreenActivityAction internal constructor(val isUserSignedIn: Boolean) : ActivityAction
