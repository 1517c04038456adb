/*
 * Describes one item as decoded by kotlinx.serialization; every field, including the detail image
 * list, is nullable, so callers must handle null for each.
 */
package com.obvavan.mobile.kmp.features.bff.model.yacht.response

import kotlinx.serialization.Serializable

@Serializable
data class ItemResponse(
    val attire: String?,
    val availableHours: String?,
    val cuisine: String?,
    val description: String?,
    val detailImages: List<String>?,
    val location: String?,
    val mainImage: String?,
    val outletName: String?,
    val permanentUrl: String?,
    val priceRange: String?
)
