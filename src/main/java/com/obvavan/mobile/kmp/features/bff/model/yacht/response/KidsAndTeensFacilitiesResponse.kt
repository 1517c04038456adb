/*
 * Pairs an icon string with facility items; either may decode as null.
 */
package com.obvavan.mobile.kmp.features.bff.model.yacht.response

import kotlinx.serialization.Serializable

@Serializable
data class KidsAndTeensFacilitiesResponse(
    val icon: String?,
    val items: List<FacilityItemResponse>?,
)
