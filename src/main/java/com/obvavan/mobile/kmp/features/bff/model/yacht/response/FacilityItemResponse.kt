/*
 * Holds one facility entry decoded by kotlinx.serialization; each field is nullable, so JSON null
 * is accepted everywhere.
 */
package com.obvavan.mobile.kmp.features.bff.model.yacht.response

import kotlinx.serialization.Serializable

@Serializable
data class FacilityItemResponse(
    val availableHours: String?,
    val description: String?,
    val images: List<String>?,
    val image: String?,
    val location: String?,
    val title: String?
)
