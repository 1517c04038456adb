package com.obvavan.mobile.features.hotel.domain

import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.mobile.core.domain.mapper.DomainGalleryItemsToUiGalleryItemsMapper
import com.obvavan.mobile.datamodule.domain.propertyRepository.PropertyRepository
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import io.reactivex.Single
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem

/**
 * The gallery mapper and text repository are public so PropertyGalleryItemsBuilder can reach them
 * through this use case.
 */
class LoadPropertyGalleryUseCase(
    val schedulersProvider: SchedulersProvider,
    val domainGalleryItemsToUiGalleryItemsMapper: DomainGalleryItemsToUiGalleryItemsMapper,
    val propertyRepository: PropertyRepository,
    val textRepository: TextRepository,
) {
    /**
     * The first six images of the gallery at the given URL, its heading, and a button to the whole
     * gallery when it holds more.
     */
    fun execute(galleryUrl: String): Single<List<RecyclerItem>> =
        propertyRepository.getPropertyGallery(galleryUrl)
            .map { it.size to it.take(6) }
            .map { PropertyGalleryItemsBuilder(this, 0).invoke(it) as Pair<*, *> }
            .map { PropertyGalleryItemsBuilder(this, 1).invoke(it) as List<RecyclerItem> }
            .subscribeOn(schedulersProvider.ioScheduler())
            .observeOn(schedulersProvider.mainThreadScheduler())
}
