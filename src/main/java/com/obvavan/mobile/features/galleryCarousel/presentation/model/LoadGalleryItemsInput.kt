/*
 * Starts a load: the model is replaced by a loading state that carries the new gallery URL and
 * selection, prior items are discarded, and a view model action is queued to fetch the items.
 */
package com.obvavan.mobile.features.galleryCarousel.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.UiModel
import com.obvavan.core.presentation.pushViewModelAction

data class LoadGalleryItemsInput(
    val galleryUrl: String,
    val selectedItemId: String
) : Input<GalleryCarouselUiModel> {

    fun reduce(uiModel: GalleryCarouselUiModel): GalleryCarouselUiModel =
        with(GalleryCarouselUiModel(isLoading = true, galleryUrl = galleryUrl, selectedItemId = selectedItemId)) {
            this.pushViewModelAction(LoadGalleryCarouselItemsViewModelAction)
            this
        }

    override fun reduce(uiModel: UiModel): GalleryCarouselUiModel = reduce(uiModel as GalleryCarouselUiModel)
}
