package com.obvavan.mobile.kmp.features.slr.model.response

import kotlinx.serialization.Serializable

/**
 * A missing "availabilities" key decodes to null, not to an empty list.
 */
@Serializable
internal data class MultiRestaurantAvailabilityResponse(
    val availabilities: List<OutletAvailabilityResponse>? = null,
)
