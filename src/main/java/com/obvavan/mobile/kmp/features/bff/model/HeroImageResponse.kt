/*
 * Standalone serializable model with a single nullable url, the same shape as Hero.
 */
package com.obvavan.mobile.kmp.features.bff.model

import kotlinx.serialization.Serializable

@Serializable
data class HeroImageResponse(
    val url: String?
)
