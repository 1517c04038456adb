package com.obvavan.mobile.features.hotel.domain

import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.mobile.core.domain.mapper.DomainGalleryItemsToUiGalleryItemsMapper
import com.obvavan.mobile.datamodule.domain.propertyRepository.PropertyRepository
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

/**
 * The gallery mapper and text repository are public so PropertyGalleryItemsBuilder can reach them
 * through this use case.
 */
class LoadPropertyGalleryUseCase(
    private val schedulersProvider: SchedulersProvider,
    val domainGalleryItemsToUiGalleryItemsMapper: DomainGalleryItemsToUiGalleryItemsMapper,
    private val propertyRepository: PropertyRepository,
    val textRepository: TextRepository,
)
