/*
 * Reduces loaded items into the model, clearing loading, resetting the counter to the first item
 * and queueing a scroll to the previously selected id when it is present.
 */
package com.obvavan.mobile.features.galleryCarousel.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.UiModel
import com.obvavan.core.presentation.pushActivityAction
import com.obvavan.mobile.features.hotel.presentation.model.UiGalleryCarouselItem

data class LoadGalleryCarouselItemsSuccessInput(
    val galleryItems: List<UiGalleryCarouselItem>
) : Input<GalleryCarouselUiModel> {

    fun reduce(uiModel: GalleryCarouselUiModel): GalleryCarouselUiModel {
        // copy yields empty action stacks, so the old model's queued actions are dropped.
        val newModel = uiModel.copy(
            galleryItems = galleryItems,
            isLoading = false,
            itemSelectionText = formatItemPosition(0, galleryItems.size)
        )
        // E.g. ids a, b, c with selectedItemId b give index 1; -1 queues nothing.
        val indexToSelect = galleryItems.filterIsInstance<UiGalleryCarouselItem>().indexOfFirst { it.id == uiModel.selectedItemId }
        if (indexToSelect != -1) {
            newModel.pushActivityAction(SelectItemActivityAction(indexToSelect))
        }
        return newModel
    }

    override fun reduce(uiModel: UiModel): GalleryCarouselUiModel = reduce(uiModel as GalleryCarouselUiModel)
}
