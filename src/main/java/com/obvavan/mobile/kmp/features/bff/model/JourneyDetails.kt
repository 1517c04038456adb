/*
 * Models one journey's content: category, text, featured image, highlights and trips sections,
 * legal disclaimer and primary call to action.
 */
package com.obvavan.mobile.kmp.features.bff.model

import kotlinx.serialization.Serializable

/**
 * Every property is nullable, so a JSON null in any field decodes without error.
 */
@Serializable
data class JourneyDetails(
    val category: String?,
    val description: String?,
    val details: List<Detail>?,
    val featuredImage: JourneyFeaturedImage?,
    val id: String?,
    val journeyHighlightsSection: JourneyHighlightsSection?,
    val legalDisclaimer: String?,
    val primaryCTA: PrimaryCTA?,
    val title: String?,
    val tripsSection: JourneyTripsSection?
)
