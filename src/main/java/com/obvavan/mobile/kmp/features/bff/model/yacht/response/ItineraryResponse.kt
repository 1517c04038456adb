/*
 * Holds one decoded itinerary; both lists and each element inside them may be null, so readers
 * must skip null entries.
 */
package com.obvavan.mobile.kmp.features.bff.model.yacht.response

import kotlinx.serialization.Serializable

@Serializable
data class ItineraryResponse(
    val experiences: List<ExperienceResponse?>?,
    val itineraryId: String?,
    val stops: List<ItineraryStopResponse?>?
)
