package com.obvavan.mobile.features.galleryCarousel.domain

import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.mobile.datamodule.domain.propertyRepository.PropertyRepository
import com.obvavan.mobile.features.galleryCarousel.domain.mapper.DomainGalleryToUiGalleryCarouselItemMapper

/**
 * Holds the repository, item mapper and schedulers provider, and declares no operations of its
 * own.
 */
class LoadGalleryCarouselUseCase(private val propertyRepository: PropertyRepository,
                                 private val domainGalleryToUiGalleryCarouselItemMapper: DomainGalleryToUiGalleryCarouselItemMapper,
                                 private val schedulersProvider: SchedulersProvider) {


}
