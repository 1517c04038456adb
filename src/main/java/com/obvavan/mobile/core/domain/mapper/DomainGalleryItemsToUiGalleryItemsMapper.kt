/*
 * Turns domain gallery items into recycler list items, choosing landscape or portrait by position
 * and prefixing each path with a base image url. Both item kinds get the same id, full url, video
 * url and video flag, so only the layout type differs.
 */
package com.obvavan.mobile.core.domain.mapper

import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem
import com.obvavan.mobile.core.presentation.model.UiLandscapeGalleryItem
import com.obvavan.mobile.core.presentation.model.UiPortraitGalleryItem
import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainGalleryItem
import com.obvavan.mobile.datamodule.domain.propertyRepository.GalleryItemType

// The item url holds only the path, so the base image url is prepended
fun buildImageUrl(domainGalleryItem: DomainGalleryItem, baseImageUrl: String) = "$baseImageUrl${domainGalleryItem.url}"

class DomainGalleryItemsToUiGalleryItemsMapper(val baseImageUrl: String) {

    fun mapToUiGalleryItems(domainGalleryItems: List<DomainGalleryItem>): ArrayList<StringIdRecyclerItem> {
        // Positions count from one, so for seven items indices 2 and 5 become landscape and the
        // rest portrait; an empty list gives an empty ArrayList.
        return ArrayList(domainGalleryItems.mapIndexed { index: Int, galleryItem: DomainGalleryItem ->
            if ((index + 1) % 3 == 0) { //we need a landscape image on every third item
                // isVideo is true only for VIDEO items, and videoUrl is passed on as given.
                UiLandscapeGalleryItem(
                    id = galleryItem.id,
                    url = buildImageUrl(galleryItem, baseImageUrl),
                    videoUrl = galleryItem.videoUrl,
                    isVideo = galleryItem.galleryImageType == GalleryItemType.VIDEO
                )
            } else {
                UiPortraitGalleryItem(
                    id = galleryItem.id,
                    url = buildImageUrl(galleryItem, baseImageUrl),
                    videoUrl = galleryItem.videoUrl,
                    isVideo = galleryItem.galleryImageType == GalleryItemType.VIDEO
                )
            }
        })
    }
}
