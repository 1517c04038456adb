package com.obvavan.mobile.features.galleryCarousel.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.State

object LoadGalleryCarouselItemsFailedInput : Input<GalleryCarouselUiModel> {

    /**
     * Keeps only the gallery URL and selected id; items and selection text fall back to empty
     * defaults.
     */
    override fun reduce(uiModel: GalleryCarouselUiModel): State =
       GalleryCarouselUiModel(
           isLoading = false,
           galleryUrl = uiModel.galleryUrl,
           selectedItemId = uiModel.selectedItemId
       )
}
