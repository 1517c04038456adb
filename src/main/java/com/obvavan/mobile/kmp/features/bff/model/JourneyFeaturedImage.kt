/*
 * Wraps the URL of a journey's featured image, possibly null.
 */
package com.obvavan.mobile.kmp.features.bff.model

import kotlinx.serialization.Serializable

@Serializable
data class JourneyFeaturedImage(
    val url: String?
)
