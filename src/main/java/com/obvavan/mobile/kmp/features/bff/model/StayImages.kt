/*
 * Serializable pair of optional image URLs, each null when its key is absent.
 */
package com.obvavan.mobile.kmp.features.bff.model

import kotlinx.serialization.Serializable

@Serializable
data class StayImages(
    val image16x9: ImageUrl? = null,
    val mobileImage: ImageUrl? = null,
)
