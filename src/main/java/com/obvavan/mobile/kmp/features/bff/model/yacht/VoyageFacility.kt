/*
 * Groups VoyageFacilityItem entries under a required id and an optional icon.
 */
package com.obvavan.mobile.kmp.features.bff.model.yacht

data class VoyageFacility(
    val id: String,
    val icon: String?,
    val items: List<VoyageFacilityItem>
)
