/*
 * Holds one vessel's decoded id, name and optional sections for dining, facilities, kids,
 * information pages, pools and spas.
 */
package com.obvavan.mobile.kmp.features.bff.model.yacht.response

import kotlinx.serialization.Serializable

/**
 * No property has a default, so with default Json settings every key must be present, though its
 * value may be null.
 */
@Serializable
data class VesselResponse(
    val culinaryVenues: CulinaryVenuesResponse?,
    val facilities: FacilitiesResponse?,
    val kidsAndTeensFacilities: KidsAndTeensFacilitiesResponse?,
    val informationPages: InformationPagesWrapperResponse?,
    val pools: PoolsResponse?,
    val spas: SpasResponse?,
    val vesselId: String?,
    val vesselName: String?
)
