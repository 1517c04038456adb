/*
 * Describes a serializable trips section: a title, a header action and a list of entries.
 */
package com.obvavan.mobile.kmp.features.bff.model

import kotlinx.serialization.Serializable

@Serializable
data class TripsSection(
    val title: String?,
    val headerCTA: ClickToAction?,
    val entries: List<TripEntry>?
)
