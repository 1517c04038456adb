/*
 * Serializable pair of a media kind and its URL; both are required and non-null.
 */
package com.obvavan.mobile.kmp.features.bff.model

import kotlinx.serialization.Serializable

@Serializable
data class StayPreviewMedia(
    val type: StayPreviewMediaType,
    val url: String,
)
