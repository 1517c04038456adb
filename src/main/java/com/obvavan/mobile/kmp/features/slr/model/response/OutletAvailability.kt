package com.obvavan.mobile.kmp.features.slr.model.response

/**
 * Same fields as OutletAvailabilityResponse, but both are required and non-null here, and the
 * times are mapped to TimeAvailability.
 */
data class OutletAvailability(
    val restaurantId: Long,
    val timesAvailable: List<TimeAvailability>
)
