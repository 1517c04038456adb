/*
 * Carries an availability query over a list of restaurant ids. Unlike the single-restaurant
 * request, it is a data class without @Serializable. Its ids, start time and party size must be
 * given.
 */
package com.obvavan.mobile.kmp.features.slr.model.request

/**
 * partySize and both minute windows are strings, and each window defaults to "150".
 */
data class MultiRestaurantAvailabilityRequest(
    val restaurantIds: List<String>,
    val startDateTime: String,
    val partySize: String,
    val backwardMinutes: String = "150",
    val forwardMinutes: String = "150",
    val includeCreditCardResults: Boolean = true,
    val includeExperiences: Boolean = true,
    val source: String = "mobile",
    val includeUnavailable: Boolean = false,
    val requireAttributes: String = "default,hightop,bar,counter,outdoor"
)
