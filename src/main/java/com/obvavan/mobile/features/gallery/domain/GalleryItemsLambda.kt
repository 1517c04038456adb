/*
 * Carries one of the two list steps of the gallery pipeline, chosen by kind, and kind 0 maps
 * domain gallery items to UI items through the use case's mapper.
 */
package com.obvavan.mobile.features.gallery.domain

import com.obvavan.mobile.core.presentation.model.UiSectionLargeHeaderItem
import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainGalleryItem

class GalleryItemsLambda(val useCase: LoadGalleryUseCase, val kind: Int): Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // The input must be a List for every kind, or this cast throws ClassCastException.
        val list = p1 as List<*>
        return when(kind) {
            0 -> useCase.domainGalleryItemsToUiGalleryItemsMapper.mapToUiGalleryItems(list as List<DomainGalleryItem>)
            else -> {
                // Any other kind places the gallery header before the existing items.
                listOf<Any?>(UiSectionLargeHeaderItem(useCase.textRepository.getText("propertyDetail", "gallery"))) + list
            }
        }
    }

}
