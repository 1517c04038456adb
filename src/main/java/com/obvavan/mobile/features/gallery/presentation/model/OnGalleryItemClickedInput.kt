/*
 * Handles a tap on a gallery row. It queues an activity action on the current model, either
 * playing the video or opening the carousel at the tapped item, and returns that same instance
 * instead of building a new one.
 */
package com.obvavan.mobile.features.gallery.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.State
import com.obvavan.core.presentation.UiModel
import com.obvavan.core.presentation.pushActivityAction
import com.obvavan.mobile.core.presentation.model.PlayYoutubeVideoActivityAction
import com.obvavan.mobile.core.presentation.model.ShowGalleryCarousel

data class OnGalleryItemClickedInput(
    val url: String,
    val videoUrl: String,
    val isVideo: Boolean,
    val itemId: String
) : State, Input<GalleryUiModel> {
    fun reduce(uiModel: GalleryUiModel): GalleryUiModel {
        if (isVideo) {
            uiModel.pushActivityAction(PlayYoutubeVideoActivityAction(videoUrl))
        } else {
            // The carousel gets its URL from the current model and gets this input's itemId to
            // identify the tapped item.
            uiModel.pushActivityAction(ShowGalleryCarousel(
                galleryUrl = uiModel.galleryUrl,
                itemId = itemId
            ))
        }

        // The same object comes back with only its action stack changed, so an equals check
        // between the old and new state returns true.
        return uiModel
    }

    override fun reduce(uiModel: UiModel): GalleryUiModel = reduce(uiModel as GalleryUiModel)
}
