/*
 * Serializable model for a section with an optional title and an optional list of trip entries.
 */
package com.obvavan.mobile.kmp.features.bff.model

import kotlinx.serialization.Serializable

@Serializable
data class JourneyTripsSection(
    val entries: List<TripSectionEntry>?,
    val title: String?
)
