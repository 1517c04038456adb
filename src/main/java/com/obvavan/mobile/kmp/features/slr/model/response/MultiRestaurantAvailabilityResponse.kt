/*
 * Decoded payload wrapping per-outlet availabilities; a missing list decodes as null.
 */
package com.obvavan.mobile.kmp.features.slr.model.response

import kotlinx.serialization.Serializable

@Serializable
data class MultiRestaurantAvailabilityResponse(
    val availabilities: List<OutletAvailabilityResponse>? = null,
)
