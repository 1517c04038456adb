/*
 * Decodes one itinerary stop; every field, dateTime included, stays nullable text.
 */
package com.obvavan.mobile.kmp.features.bff.model.yacht.response

import kotlinx.serialization.Serializable

@Serializable
data class ItineraryStopResponse(
    val port: String?,
    val dateTime: String?,
    val status: String?,
)
