/*
 * Holds a serializable availability query for one restaurant. Every field has a default, so it can
 * be built with no arguments, and decoding fills in any missing field. The non-empty defaults
 * match MultiRestaurantAvailabilityRequest's.
 */
package com.obvavan.mobile.kmp.features.slr.model.request

import kotlinx.serialization.Serializable

/**
 * As a plain class rather than a data class, instances compare by reference and have no copy().
 */
@Serializable
class SeamlessReservationAvailabilityRequest(
    val restaurantId: String = "",
    val startDateTime: String = "",
    val backwardMinutes: String = "150",
    val forwardMinutes: String = "150",
    val includeCreditCardResults: Boolean = true,
    val includeExperiences: Boolean = true,
    val source: String = "mobile",
    val includeUnavailable: Boolean = false,
    val partySize: String = "",
    val requireAttributes: String = "default,hightop,bar,counter,outdoor",
)
