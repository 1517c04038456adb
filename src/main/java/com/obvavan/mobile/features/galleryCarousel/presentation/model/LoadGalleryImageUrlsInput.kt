/*
 * Builds a fresh model straight from a list of image URLs, ignoring the previous state, and queues
 * a scroll to the first item whose URL equals the selected one.
 */
package com.obvavan.mobile.features.galleryCarousel.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.UiModel
import com.obvavan.core.presentation.pushActivityAction
import com.obvavan.mobile.features.hotel.presentation.model.UiGalleryCarouselItem

data class LoadGalleryImageUrlsInput(
    val imageUrls: List<String>,
    val selectedItemUrl: String
) : Input<GalleryCarouselUiModel> {

    fun reduce(uiModel: GalleryCarouselUiModel): GalleryCarouselUiModel {
        // Ids are the list indexes as strings, e.g. three URLs get ids "0", "1" and "2".
        val galleryItems = imageUrls.mapIndexed { index, url -> UiGalleryCarouselItem(index.toString(), url, "", "", false) }
        // selectedItemId holds the selected URL rather than an item id, and galleryUrl falls back
        // to its empty default.
        val newModel = GalleryCarouselUiModel(
            isLoading = false,
            itemSelectionText = formatItemPosition(0, galleryItems.size),
            selectedItemId = selectedItemUrl,
            galleryItems = galleryItems
        )
        val indexToSelect = newModel.galleryItems.indexOfFirst { it.url == selectedItemUrl }
        if (indexToSelect != -1) {
            newModel.pushActivityAction(SelectItemActivityAction(indexToSelect))
        }
        return newModel
    }

    override fun reduce(uiModel: UiModel): GalleryCarouselUiModel = reduce(uiModel as GalleryCarouselUiModel)
}
