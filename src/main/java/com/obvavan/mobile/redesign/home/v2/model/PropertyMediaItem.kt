package com.obvavan.mobile.redesign.home.v2.model

/**
 * UI model for property media.
 *
 * @property url The URL of the media
 * @property type The type of media
 * @property thumbnailUrl Thumbnail URL
 */
data class PropertyMediaItem(
    val url: String,
    val type: MediaType,
    val thumbnailUrl: String? = null
)
