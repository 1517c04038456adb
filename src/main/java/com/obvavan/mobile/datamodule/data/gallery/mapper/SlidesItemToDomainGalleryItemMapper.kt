/*
 * Converts slides into domain gallery items one for one. Each null text field becomes an empty
 * string. The item's type comes from the video field, and its source comes from videoSource.
 */
package com.obvavan.mobile.datamodule.data.gallery.mapper

import com.obvavan.mobile.datamodule.data.gallery.SlidesItem
import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainGalleryItem
import com.obvavan.mobile.datamodule.domain.propertyRepository.GalleryItemSource
import com.obvavan.mobile.datamodule.domain.propertyRepository.GalleryItemType

class SlidesItemToDomainGalleryItemMapper {

    private fun mapToGalleryImageType(slidesItem: SlidesItem): GalleryItemType {
        // An empty video string counts as absent, so it yields IMAGE just as null does.
        return if (slidesItem.video.isNullOrEmpty()) GalleryItemType.IMAGE
        else GalleryItemType.VIDEO
    }

    private fun mapToGalleryItemSource(videoSource: String?): GalleryItemSource {
        // Any non-empty source, whatever its text, maps to YOUTUBE; only null or empty gives NA.
        return if (videoSource.isNullOrEmpty()) {
            GalleryItemSource.NA
        } else {
            GalleryItemSource.YOUTUBE
        }
    }

    fun map(slidesItems: List<SlidesItem>) = slidesItems.map { slidesItem ->
        val type = mapToGalleryImageType(slidesItem)
        DomainGalleryItem(
            id = slidesItem.id.orEmpty(),
            url = slidesItem.imageUrl.orEmpty(),
            videoUrl = slidesItem.video.orEmpty(),
            description = slidesItem.description.orEmpty(),
            galleryImageType = type,
            galleryItemSource = mapToGalleryItemSource(slidesItem.videoSource)
        )
    }
}
