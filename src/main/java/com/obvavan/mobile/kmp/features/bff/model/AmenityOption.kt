package com.obvavan.mobile.kmp.features.bff.model

import kotlinx.serialization.Serializable

/**
 * Labelled option value for an amenity selection.
 */
@Serializable
data class AmenityOption(
    val label: String?,
    val value: String?,
    val id: String?,
)
