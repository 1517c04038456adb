package com.obvavan.mobile.features.galleryCarousel.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.State
import com.obvavan.core.presentation.addViewModelAction

data class LoadGalleryItemsInput(
    val galleryUrl: String,
    val selectedItemId: String
) : Input<GalleryCarouselUiModel> {

    /**
     * Replaces the whole model and queues the fetch; loading stays true until a success or failure
     * input arrives.
     */
    override fun reduce(uiModel: GalleryCarouselUiModel): State =
        with(GalleryCarouselUiModel(isLoading = true, galleryUrl = galleryUrl, selectedItemId = selectedItemId)) {
            addViewModelAction(this, LoadGalleryCarouselItemsViewModelAction)
            this
        }
}
