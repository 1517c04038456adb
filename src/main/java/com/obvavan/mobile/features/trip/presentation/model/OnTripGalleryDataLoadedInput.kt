/*
 * Appends loaded gallery items after the trip model's existing items.
 */
package com.obvavan.mobile.features.trip.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem

data class OnTripGalleryDataLoadedInput(
    private val galleryItems: List<StringIdRecyclerItem>,
) : Input<TripUiModel> {
    /**
     * Existing items keep their order, and an empty gallery list still yields a new copy.
     */
    override fun transformState(uiModel: TripUiModel): TripUiModel =
        uiModel.copy(items = uiModel.items + galleryItems)
}
