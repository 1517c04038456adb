/*
 * Serializable outlet availability payload; the JSON keys rid and times_available map to
 * restaurantId and timesAvailable.
 */
package com.obvavan.mobile.kmp.features.slr.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields default to null when their keys are missing.
 */
@Serializable
data class OutletAvailabilityResponse(
    @SerialName("rid")
    val restaurantId: Long? = null,
    @SerialName("times_available")
    val timesAvailable: List<TimeAvailabilityResponse>? = null,
)
