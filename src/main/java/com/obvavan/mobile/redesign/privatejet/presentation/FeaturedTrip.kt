/*
 * Immutable trip record: dates and year stay plain strings, beside two boolean flags.
 */
package com.obvavan.mobile.redesign.privatejet.presentation

data class FeaturedTrip(
    val title: String,
    val startDate: String,
    val endDate: String,
    val imageUrl: String,
    val year: String,
    val waitlist: Boolean,
    val limitedAvailability: Boolean,
)
