/*
 * Converts domain gallery items into carousel items, combining each item's image path with the
 * injected base URL.
 */
package com.obvavan.mobile.features.galleryCarousel.domain.mapper
import com.obvavan.mobile.core.domain.mapper.buildImageUrl
import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainGalleryItem
import com.obvavan.mobile.datamodule.domain.propertyRepository.GalleryItemType
import com.obvavan.mobile.features.hotel.presentation.model.UiGalleryCarouselItem

class DomainGalleryToUiGalleryCarouselItemMapper(private val baseImageUrl: String) {

    /**
     * One carousel page per gallery item, in order, with its full image URL.
     */
    fun map(domainGalleryItems: List<DomainGalleryItem>): List<UiGalleryCarouselItem> =
        domainGalleryItems.map {
            // isVideo is true only when galleryImageType is VIDEO, and videoUrl is copied as is.
            // An empty input list gives an empty result.
            UiGalleryCarouselItem(it.id, buildImageUrl(it, baseImageUrl), it.videoUrl, it.description, it.galleryImageType == GalleryItemType.VIDEO)
        }
}
