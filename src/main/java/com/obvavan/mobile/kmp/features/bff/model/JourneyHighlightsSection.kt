/*
 * Pairs a highlights section title with its entries; either may be null.
 */
package com.obvavan.mobile.kmp.features.bff.model

import kotlinx.serialization.Serializable

@Serializable
data class JourneyHighlightsSection(
    val entries: List<Entry>?,
    val title: String?
)
