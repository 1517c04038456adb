/*
 * Holds a pool icon string and a nullable list of facility items.
 */
package com.obvavan.mobile.kmp.features.bff.model.yacht.response

import kotlinx.serialization.Serializable

@Serializable
data class PoolsResponse(
    val icon: String?,
    val items: List<FacilityItemResponse>?,
)
