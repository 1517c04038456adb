/*
 * Gallery entry value in which only id and url are required; the rest default to empty strings, NA
 * and IMAGE.
 */
package com.obvavan.mobile.datamodule.domain.propertyRepository

data class DomainGalleryItem(val id: String, val url: String, val videoUrl: String = "", val description: String = "", val galleryItemSource: GalleryItemSource = GalleryItemSource.NA, val galleryImageType: GalleryItemType = GalleryItemType.IMAGE)
