/*
 * Ends a failed load: loading is cleared and the title and URL are kept, but the constructor
 * defaults leave the item list empty and drop any pending actions.
 */
package com.obvavan.mobile.features.gallery.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.UiModel

class LoadGallerySuccessErrorInput : Input<GalleryUiModel> {
    fun reduce(uiModel: GalleryUiModel): GalleryUiModel {
        return GalleryUiModel(
            isLoading = false,
            title = uiModel.title,
            galleryUrl = uiModel.galleryUrl

        )
    }

    override fun reduce(uiModel: UiModel): GalleryUiModel = reduce(uiModel as GalleryUiModel)
}
