/*
 * Collects a vessel's venues, facilities, pools, spas and information pages, and every field
 * except the information page list may be null, including the ID and name.
 */
package com.obvavan.mobile.kmp.features.bff.model.yacht

data class Vessel(
    val culinaryVenues: CulinaryVenues?,
    val facilities: VoyageFacility?,
    val kidsAndTeensFacilities: VoyageFacility?,
    val voyageInformationPages: List<VoyageInformationPage>,
    val pools: VoyageFacility?,
    val spas: VoyageSpa?,
    val vesselId: String?,
    val vesselName: String?
)
