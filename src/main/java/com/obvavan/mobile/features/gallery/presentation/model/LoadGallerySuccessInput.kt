/*
 * Ends a successful load: the fetched list replaces the items, loading is cleared, and the title
 * and URL are kept.
 */
package com.obvavan.mobile.features.gallery.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.UiModel
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem

data class LoadGallerySuccessInput(val galleryItems: List<RecyclerItem>) : Input<GalleryUiModel> {
    /**
     * New default stacks mean actions pending on the previous model, such as the load request, are
     * not carried into the new one.
     */
    fun reduce(uiModel: GalleryUiModel): GalleryUiModel {
        return GalleryUiModel(
            isLoading = false,
            title = uiModel.title,
            galleryUrl = uiModel.galleryUrl,
            galleryItems = galleryItems,
        )
    }

    override fun reduce(uiModel: UiModel): GalleryUiModel = reduce(uiModel as GalleryUiModel)
}
