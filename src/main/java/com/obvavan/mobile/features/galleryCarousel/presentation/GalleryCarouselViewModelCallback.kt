/*
 * Turns the outcome of loading carousel items into view model inputs: a list becomes a success
 * input carrying it, and a Throwable becomes the failure input, which carries no error details.
 */
package com.obvavan.mobile.features.galleryCarousel.presentation

import com.obvavan.mobile.features.galleryCarousel.presentation.model.LoadGalleryCarouselItemsFailedInput
import com.obvavan.mobile.features.galleryCarousel.presentation.model.LoadGalleryCarouselItemsSuccessInput
import com.obvavan.mobile.features.hotel.presentation.model.UiGalleryCarouselItem

// caseIndex selects the handler: 0 = loaded items, otherwise load failure
class GalleryCarouselViewModelCallback(
    private val viewModel: GalleryCarouselFsViewModel,
    private val caseIndex : Int
) : Function1<@ParameterName(name = "p1") Any, Any> {
    override operator fun invoke(p1: Any) = when (caseIndex) {
        // The list cast is unchecked, so element types are not verified here.
        0 -> with(p1 as List<UiGalleryCarouselItem>) { viewModel.inputSubject.onNext(LoadGalleryCarouselItemsSuccessInput(this)) }
        else -> with(p1 as Throwable) { viewModel.inputSubject.onNext(LoadGalleryCarouselItemsFailedInput) }
    }
}
