/*
 * Describes one trip entry for kotlinx.serialization; all fields are nullable, and dates and year
 * stay as raw strings.
 */
package com.obvavan.mobile.kmp.features.bff.model

import kotlinx.serialization.Serializable

@Serializable
data class TripSectionEntry(
    val endDate: String?,
    val featuredImage: JourneyFeaturedImage?,
    val journeyUrl: String?,
    val limitedAvailability: Boolean?,
    val startDate: String?,
    val title: String?,
    val waitlist: Boolean?,
    val year: String?
)
