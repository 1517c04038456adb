/*
 * Groups amenities under a named category with an icon string, and all three fields are required.
 */
package com.obvavan.mobile.kmp.features.bff.model.yacht

data class VoyageAmenityCategory(
    val name: String,
    val icon: String,
    val amenities: List<VoyageAmenity>
)
