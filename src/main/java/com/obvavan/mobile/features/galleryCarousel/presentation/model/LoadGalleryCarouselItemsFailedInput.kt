/*
 * Reduces a failed load to a fresh, non-loading model that keeps only galleryUrl and
 * selectedItemId, so the items and counter text return to their empty defaults.
 */
package com.obvavan.mobile.features.galleryCarousel.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.UiModel

object LoadGalleryCarouselItemsFailedInput : Input<GalleryCarouselUiModel> {

    fun reduce(uiModel: GalleryCarouselUiModel): GalleryCarouselUiModel =
       GalleryCarouselUiModel(
           isLoading = false,
           galleryUrl = uiModel.galleryUrl,
           selectedItemId = uiModel.selectedItemId
       )

    override fun reduce(uiModel: UiModel): GalleryCarouselUiModel = reduce(uiModel as GalleryCarouselUiModel)
}
