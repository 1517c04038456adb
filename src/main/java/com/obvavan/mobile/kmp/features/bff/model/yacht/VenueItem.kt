/*
 * Describes one venue, where every field except detailImages is nullable, so callers must handle
 * missing values, and detailImages may be an empty list.
 */
package com.obvavan.mobile.kmp.features.bff.model.yacht

data class VenueItem(
    val attire: String?,
    val availableHours: String?,
    val cuisine: String?,
    val description: String?,
    val detailImages: List<String>,
    val location: String?,
    val mainImage: String?,
    val outletName: String?,
    val permanentUrl: String?,
    val priceRange: String?
)
