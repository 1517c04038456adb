/*
 * Rebuilds the model with counter text for the scrolled position, e.g. position 2 of 5 items gives
 * "3 / 5". It keeps the other fields but starts with empty action stacks.
 */
package com.obvavan.mobile.features.galleryCarousel.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.UiModel

data class OnItemScrolledInput(
    val position: Int
) : Input<GalleryCarouselUiModel> {

    fun reduce(uiModel: GalleryCarouselUiModel): GalleryCarouselUiModel =
        with(uiModel) { GalleryCarouselUiModel(isLoading, formatItemPosition(position, galleryItems.size), galleryUrl, selectedItemId, galleryItems) }

    override fun reduce(uiModel: UiModel): GalleryCarouselUiModel = reduce(uiModel as GalleryCarouselUiModel)
}
