/*
 * One gallery with id, title and slides; every field defaults to null.
 */
package com.obvavan.mobile.datamodule.data.gallery

data class GalleriesItem(
    val slides: List<SlidesItem>? = null,
    val id: String? = null,
    val title: String? = null
)
