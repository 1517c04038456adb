package com.obvavan.mobile.features.gallery.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.State

class LoadGallerySuccessErrorInput : Input<GalleryUiModel> {
    override fun reduce(uiModel: GalleryUiModel): State {
        // Ends loading and empties the item list; no error is pushed.
        return GalleryUiModel(
            isLoading = false,
            title = uiModel.title,
            galleryUrl = uiModel.galleryUrl

        )
    }
}
