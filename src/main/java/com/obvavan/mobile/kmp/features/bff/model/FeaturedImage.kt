/*
 * Serializable wrapper around a single image URL that may be null.
 */
package com.obvavan.mobile.kmp.features.bff.model

import kotlinx.serialization.Serializable

@Serializable
public data class FeaturedImage(
    val url: String?,
)
