/*
 * Serializable shape pairing an icon string with item entries; either value may be null.
 */
package com.obvavan.mobile.kmp.features.bff.model.yacht.response

import kotlinx.serialization.Serializable

@Serializable
data class CulinaryVenuesResponse(
    val icon: String?,
    val items: List<ItemResponse>?,
)
