/*
 * Merges a loaded gallery into the screen. Gallery rows are kept separately and also placed before
 * the existing items, so 3 gallery rows and 10 items give 13 rows with the gallery first.
 */
package com.obvavan.mobile.features.hotel.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.UiModel
import com.obvavan.mobile.features.hotel.presentation.AboutHotelUiModel
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem

class OnPropertyGalleryLoadedInput(private val propertyGallery: List<RecyclerItem>) : Input<AboutHotelUiModel> {
    fun reduce(uiModel: AboutHotelUiModel): AboutHotelUiModel {
        val uiModels = propertyGallery + uiModel.items
        return uiModel.copy(items = uiModels, propertyGallery = propertyGallery)
    }

    override fun reduce(uiModel: UiModel): AboutHotelUiModel = reduce(uiModel as AboutHotelUiModel)
}
