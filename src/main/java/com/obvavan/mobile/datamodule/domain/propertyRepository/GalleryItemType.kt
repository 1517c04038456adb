/*
 * Says whether a gallery item is an image or a video; IMAGE is the default.
 */
package com.obvavan.mobile.datamodule.domain.propertyRepository

enum class GalleryItemType {
    IMAGE, VIDEO
}
