/*
 * Starts a gallery load: it stores the new title and URL, sets loading, keeps the existing items
 * on screen, and queues the fetch action.
 */
package com.obvavan.mobile.features.gallery.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.UiModel
import com.obvavan.core.presentation.pushViewModelAction

data class LoadGalleryInput(
    private val title: String,
    private val galleryUrl: String
) : Input<GalleryUiModel> {
    fun reduce(uiModel: GalleryUiModel): GalleryUiModel {
        val interimState = GalleryUiModel(
            isLoading = true,
            title = title,
            galleryUrl = galleryUrl,
            galleryItems = uiModel
                .galleryItems
        )
        // The new model begins with an empty stack, so this load action is its only pending
        // view-model action.
        interimState.pushViewModelAction(LoadGalleryDataViewModelAction)
        return interimState
    }

    /**
     * A model of any other type throws ClassCastException here.
     */
    override fun reduce(uiModel: UiModel): GalleryUiModel = reduce(uiModel as GalleryUiModel)
}
