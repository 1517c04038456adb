package com.obvavan.mobile.features.gallery.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.State
import com.obvavan.core.presentation.addViewModelAction

data class LoadGalleryInput(
    private val title: String,
    private val galleryUrl: String
) : Input<GalleryUiModel> {
    override fun reduce(uiModel: GalleryUiModel): State {
        // Keeps the previous items visible while reloading; errors and queued actions start empty
        // on fresh stacks.
        val interimState = GalleryUiModel(
            isLoading = true,
            title = title,
            galleryUrl = galleryUrl,
            galleryItems = uiModel
                .galleryItems
        )
        // Queued after construction so the load runs for the new title and URL.
        interimState.addViewModelAction(LoadGalleryDataViewModelAction)
        return interimState
    }
}
