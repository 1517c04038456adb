/*
 * Serializable amenity with lead time, minimum, maximum, exclusivity flag and AmenityOption list,
 * all nullable.
 */
package com.obvavan.mobile.kmp.features.bff.model

import kotlinx.serialization.Serializable

@Serializable
data class Amenity(
    val label: String?,
    val leadTime: Int?,
    val id: String?,
    val minimum: Int?,
    val maximum: Int?,
    val isExclusive: Boolean?,
    val options: List<AmenityOption>?
)
