/*
 * Groups amenity items under a category id, a name and an optional icon.
 */
package com.obvavan.mobile.redesign.serviceMenu.model

data class AmenityCategoryUiModel(
    val id: String,
    val name: String,
    val icon: String?,
    val amenities: List<AmenityUiItem>
)
