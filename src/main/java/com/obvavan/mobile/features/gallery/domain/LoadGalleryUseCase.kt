package com.obvavan.mobile.features.gallery.domain

import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.mobile.core.domain.mapper.DomainGalleryItemsToUiGalleryItemsMapper
import com.obvavan.mobile.datamodule.domain.propertyRepository.PropertyRepository
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

/**
 * Only holds the dependencies that GalleryItemsLambda reads. It has no behaviour of its own.
 */
class LoadGalleryUseCase(
    val schedulersProvider: SchedulersProvider,
    val domainGalleryItemsToUiGalleryItemsMapper: DomainGalleryItemsToUiGalleryItemsMapper,
    val propertyRepository: PropertyRepository,
    val textRepository: TextRepository
) {

}
