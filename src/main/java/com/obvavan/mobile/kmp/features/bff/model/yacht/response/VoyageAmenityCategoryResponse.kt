/*
 * Holds an amenity category's name, icon and amenities, each of which becomes null when its key is
 * missing from the input.
 */
package com.obvavan.mobile.kmp.features.bff.model.yacht.response

import kotlinx.serialization.Serializable

@Serializable
data class VoyageAmenityCategoryResponse(
    val name: String? = null,
    val icon: String? = null,
    val amenities: List<VoyageAmenityResponse>? = null
)
