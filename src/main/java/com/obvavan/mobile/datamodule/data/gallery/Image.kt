/*
 * Pairs an image path with a cropping string; both default to null.
 */
package com.obvavan.mobile.datamodule.data.gallery

data class Image(
    val path: String? = null,
    val cropping: String? = null
)
