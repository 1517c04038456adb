/*
 * Pairs an itinerary id with port information or an error, both null by default.
 */
package com.obvavan.mobile.kmp.features.bff.usecase

data class BatchVoyagePortInformation(
    val itineraryId: String,
    val information: VoyagePortInformation? = null,
    val error: Throwable? = null,
)
