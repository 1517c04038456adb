/*
 * Wraps a nullable list of galleries, which is null unless supplied.
 */
package com.obvavan.mobile.datamodule.data.gallery

data class GalleryResponse(
	val galleries: List<GalleriesItem>? = null
)
