/*
 * Holds a decoded facilities group: a nullable icon and a nullable list of FacilityItemResponse
 * entries.
 */
package com.obvavan.mobile.kmp.features.bff.model.yacht.response

import kotlinx.serialization.Serializable

@Serializable
data class FacilitiesResponse(
	val icon: String?,
	val items: List<FacilityItemResponse>?,
)
