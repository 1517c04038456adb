package com.obvavan.mobile.features.galleryCarousel.presentation

import com.obvavan.core.logger.Logger
import com.obvavan.core.presentation.FsViewModel
import com.obvavan.core.presentation.ModelTransformer
import com.obvavan.core.presentation.UiModel
import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.mobile.features.galleryCarousel.presentation.model.GalleryCarouselUiModel
import com.obvavan.mobile.features.galleryCarousel.presentation.model.LoadGalleryImageUrlsInput
import com.obvavan.mobile.features.galleryCarousel.presentation.model.LoadGalleryItemsInput
import com.obvavan.mobile.features.galleryCarousel.presentation.model.OnGalleryCarouselItemClickedInput
import com.obvavan.mobile.features.hotel.presentation.model.UiGalleryCarouselItem

/**
 * Each on* method pushes a typed input onto inputs; results come back as GalleryCarouselUiModel.
 */
class GalleryCarouselFsViewModel(uiModel: UiModel,
                                 logger: Logger,
                                 schedulersProvider: SchedulersProvider,
                                 modelTransformer: ModelTransformer
): FsViewModel<GalleryCarouselUiModel>(uiModel, logger, schedulersProvider, modelTransformer) {

    fun onLoadGalleryItems(galleryUrl: String, selectedItemId: String) {
        inputs.onNext(LoadGalleryItemsInput(galleryUrl, selectedItemId))
    }

    fun onLoadGalleryImages(imageUrls: List<String>, selectedItemUrl: String) {
        inputs.onNext(LoadGalleryImageUrlsInput(imageUrls, selectedItemUrl))
    }

    fun onGalleryCarouselItemClicked(uiGalleryCarouselItem: UiGalleryCarouselItem) {
        // Only the item's video URL and video flag are forwarded, not the item itself.
        inputs.onNext(OnGalleryCarouselItemClickedInput(uiGalleryCarouselItem.videoUrl, uiGalleryCarouselItem.isVideo))
    }
}
