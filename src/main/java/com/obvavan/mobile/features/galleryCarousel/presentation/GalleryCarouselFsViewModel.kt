/*
 * Turns the activity's calls into inputs pushed onto inputSubject. A pipeline built at
 * construction watches actions for LoadGalleryCarouselItemsViewModelAction and loads the
 * galleryUrl of the UI model that action carries. Loaded lists and load errors are both handed to
 * GalleryCarouselViewModelCallback.
 */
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
import com.obvavan.core.presentation.ViewModelActionData
import com.obvavan.core.utilities.resumeOnErrorWithNever
import com.obvavan.mobile.features.galleryCarousel.domain.LoadGalleryCarouselUseCase
import com.obvavan.mobile.features.galleryCarousel.presentation.model.LoadGalleryCarouselItemsViewModelAction

class GalleryCarouselFsViewModel(uiModel: GalleryCarouselUiModel,
                                 logger: Logger,
                                 schedulersProvider: SchedulersProvider,
                                 modelTransformer: ModelTransformer,
                                 loadGalleryCarouselUseCase: LoadGalleryCarouselUseCase,
): FsViewModel<GalleryCarouselUiModel>(uiModel, logger, schedulersProvider, modelTransformer) {

    init {
        // The filter checks both the wrapper type and the action, so the cast in the following map
        // cannot fail on the wrapper. flatMapSingle starts a load for each action and lets loads
        // overlap, so their results can arrive in any order. On error, the exception is logged
        // first and then passed to the callback, before resumeOnErrorWithNever. Without handling
        // inside flatMapSingle, one failed load would end the whole actions subscription.
        disposables.add(
            actions
                .filter { it is ViewModelActionData<*> && it.dataViewModelAction == LoadGalleryCarouselItemsViewModelAction }
                .map { (it as ViewModelActionData<*>).uiModel as GalleryCarouselUiModel }
                .flatMapSingle { model ->
                    loadGalleryCarouselUseCase.execute(model.galleryUrl)
                        .doOnError { logger.logException(this, it) }
                        .doOnError { GalleryCarouselViewModelCallback(this, 1).invoke(it) }
                        .resumeOnErrorWithNever()
                }
                .subscribe { GalleryCarouselViewModelCallback(this, 0).invoke(it) },
        )
    }

    fun onLoadGalleryItems(galleryUrl: String, selectedItemId: String) {
        // Only publishes the input; nothing is loaded until a matching action reaches the pipeline
        // built in init.
        inputSubject.onNext(LoadGalleryItemsInput(galleryUrl, selectedItemId))
    }

    fun onLoadGalleryImages(imageUrls: List<String>, selectedItemUrl: String) {
        // The URL list is already known, so it goes in as input as is; this path never calls the
        // use case.
        inputSubject.onNext(LoadGalleryImageUrlsInput(imageUrls, selectedItemUrl))
    }

    fun onGalleryCarouselItemClicked(uiGalleryCarouselItem: UiGalleryCarouselItem) {
        // Only the item's video URL and video flag are passed on, not the whole item.
        inputSubject.onNext(OnGalleryCarouselItemClickedInput(uiGalleryCarouselItem.videoUrl, uiGalleryCarouselItem.isVideo))
    }
}
