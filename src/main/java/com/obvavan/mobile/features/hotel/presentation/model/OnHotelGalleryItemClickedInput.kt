/*
 * Turns a tap on a hotel gallery item into a queued activity action: video items play their URL,
 * and other items open the gallery carousel at that item.
 */
package com.obvavan.mobile.features.hotel.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.pushActivityAction
import com.obvavan.mobile.core.presentation.model.PlayYoutubeVideoActivityAction
import com.obvavan.mobile.core.presentation.model.ShowGalleryCarousel
import com.obvavan.mobile.features.hotel.presentation.AboutHotelUiModel

class OnHotelGalleryItemClickedInput(
    private val videoUrl: String,
    private val isVideo: Boolean,
    private val itemId: String,
) : Input<AboutHotelUiModel> {
    override fun transformState(uiModel: AboutHotelUiModel): AboutHotelUiModel {
        with(uiModel) {
            if (isVideo) {
                pushActivityAction(PlayYoutubeVideoActivityAction(videoUrl))
            } else {
                val photos =
                    property?.findGalleryContentUrl() ?: ""
                pushActivityAction(ShowGalleryCarousel(photos, itemId))
            }
        }
        // The same instance is returned rather than a copy.
        return uiModel
    }
}
