/*
 * Loads a property gallery from the repository and turns it into recycler rows. The first map
 * converts domain items to UI items, and the second puts the gallery header first, so three photos
 * become four rows. Work subscribes on the IO scheduler and results arrive on the main thread.
 */
package com.obvavan.mobile.features.gallery.domain

import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.mobile.core.domain.mapper.DomainGalleryItemsToUiGalleryItemsMapper
import com.obvavan.mobile.datamodule.domain.propertyRepository.PropertyRepository
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import io.reactivex.Single
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem

class LoadGalleryUseCase(
    val schedulersProvider: SchedulersProvider,
    val domainGalleryItemsToUiGalleryItemsMapper: DomainGalleryItemsToUiGalleryItemsMapper,
    val propertyRepository: PropertyRepository,
    val textRepository: TextRepository
) {
    /**
     * The gallery at the given URL as grid rows, with the gallery heading.
     */
    fun execute(galleryUrl: String): Single<List<RecyclerItem>> =
        propertyRepository.getPropertyGallery(galleryUrl)
            .map { GalleryItemsLambda(this, 0).invoke(it) as List<*> }
            .map { GalleryItemsLambda(this, 1).invoke(it) as List<RecyclerItem> }
            .subscribeOn(schedulersProvider.ioScheduler())
            .observeOn(schedulersProvider.mainThreadScheduler())
}
