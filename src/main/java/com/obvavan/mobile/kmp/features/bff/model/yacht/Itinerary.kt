/*
 * Bundles voyage experiences and port stops, and the itinerary ID may be null.
 */
package com.obvavan.mobile.kmp.features.bff.model.yacht

data class Itinerary(
    val experiences: List<VoyageExperience>,
    val itineraryId: String?,
    val stops: List<ItineraryStop>
)
