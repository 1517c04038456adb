/*
 * Groups venue items under an optional icon, and as a data class it compares by value.
 */
package com.obvavan.mobile.kmp.features.bff.model.yacht

data class CulinaryVenues(
    val icon: String?,
    val items: List<VenueItem>
)
