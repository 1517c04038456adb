/*
 * Handles a carousel item click by queueing a YouTube playback action only for videos. It returns
 * the same model instance and changes its action stack in place rather than copying it, so a click
 * on an item that is not a video leaves the model unchanged.
 */
package com.obvavan.mobile.features.galleryCarousel.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.State
import com.obvavan.core.presentation.UiModel
import com.obvavan.core.presentation.pushActivityAction
import com.obvavan.mobile.core.presentation.model.PlayYoutubeVideoActivityAction

data class OnGalleryCarouselItemClickedInput(
    val videoUrl: String,
    val isVideo: Boolean
) : State, Input<GalleryCarouselUiModel> {

    fun reduce(uiModel: GalleryCarouselUiModel): GalleryCarouselUiModel {
        if (isVideo) {
            uiModel.pushActivityAction(PlayYoutubeVideoActivityAction(videoUrl))
        }
        return uiModel
    }

    override fun reduce(uiModel: UiModel): GalleryCarouselUiModel = reduce(uiModel as GalleryCarouselUiModel)
}
