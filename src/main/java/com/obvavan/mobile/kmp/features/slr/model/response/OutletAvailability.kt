package com.obvavan.mobile.kmp.features.slr.model.response

/**
 * Same fields as OutletAvailabilityResponse, but both are required and non-null here.
 */
data class OutletAvailability(
    val restaurantId: Long,
    val timesAvailable: List<TimeAvailabilityResponse>
)
