/*
 * One slide: image URL, id, description, and an optional video with its source; all fields are
 * nullable.
 */
package com.obvavan.mobile.datamodule.data.gallery

data class SlidesItem(
    val imageUrl: String? = null,
    val id: String? = null,
    val description: String? = null,
    val video: String? = null,
    val videoSource: String? = null,
)
