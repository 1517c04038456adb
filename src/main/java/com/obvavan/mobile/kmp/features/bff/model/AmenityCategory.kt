package com.obvavan.mobile.kmp.features.bff.model

import kotlinx.serialization.Serializable

/**
 * A named category containing amenities.
 */
@Serializable
public data class AmenityCategory(
    val amenities: List<Amenity>?,
    val name: String?,
    val id: String?,
    val icon: String?,
)
