/*
 * Where a gallery item comes from; NA is the DomainGalleryItem default.
 */
package com.obvavan.mobile.datamodule.domain.propertyRepository

enum class GalleryItemSource {
    NA, YOUTUBE
}
