/*
 * Loads a property's gallery from the repository and maps it into carousel items. The work runs
 * off the main thread, and the result is delivered back on the main thread.
 */
package com.obvavan.mobile.features.galleryCarousel.domain

import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.mobile.datamodule.domain.propertyRepository.PropertyRepository
import com.obvavan.mobile.features.galleryCarousel.domain.mapper.DomainGalleryToUiGalleryCarouselItemMapper
import io.reactivex.Single
import com.obvavan.mobile.features.hotel.presentation.model.UiGalleryCarouselItem

/**
 * Because of subscribeOn, both the repository call and the mapping run on the IO scheduler.
 * Because of observeOn, the subscriber gets the list or the error on the main thread. Repository
 * errors pass through to the subscriber unchanged.
 */
class LoadGalleryCarouselUseCase(internal val propertyRepository: PropertyRepository,
                                 internal val domainGalleryToUiGalleryCarouselItemMapper: DomainGalleryToUiGalleryCarouselItemMapper,
                                 internal val schedulersProvider: SchedulersProvider) {

    /**
     * The carousel pages of the gallery at the given URL.
     */
    fun execute(galleryUrl: String): Single<List<UiGalleryCarouselItem>> =
        propertyRepository.getPropertyGallery(galleryUrl)
            .map { domainGalleryToUiGalleryCarouselItemMapper.map(it) }
            .subscribeOn(schedulersProvider.ioScheduler())
            .observeOn(schedulersProvider.mainThreadScheduler())
}
