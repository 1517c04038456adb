/*
 * Serializable response carrying optional min and max bounds, either of which may be null.
 */
package com.obvavan.mobile.kmp.features.bff.model

import kotlinx.serialization.Serializable

@Serializable
data class OccupancyValidationResponse(
    val min: Int?,
    val max: Int?
)
