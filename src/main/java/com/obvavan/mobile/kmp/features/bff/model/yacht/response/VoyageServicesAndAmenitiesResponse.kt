/*
 * Deserializable pairing of voyage services and amenity categories; either list decodes as null
 * when the payload omits it.
 */
package com.obvavan.mobile.kmp.features.bff.model.yacht.response

import kotlinx.serialization.Serializable

@Serializable
data class VoyageServicesAndAmenitiesResponse(
    val services: List<VoyageServiceResponse>? = null,
    val amenityCategories: List<VoyageAmenityCategoryResponse>? = null,
)
