/*
 * Serializable trip record; every field is nullable, dates and year remain strings, and
 * featuredImage uses Hero.
 */
package com.obvavan.mobile.kmp.features.bff.model

import kotlinx.serialization.Serializable

@Serializable
data class TripEntry(
    val title: String?,
    val journeyUrl: String?,
    val startDate: String?,
    val endDate: String?,
    val featuredImage: Hero?,
    val year: String?,
    val waitlist: Boolean?,
    val limitedAvailability: Boolean?
)
