/*
 * Puts loaded itinerary items in place of the itinerary-preview loading placeholder in the trip
 * model's item list, then pushes UiTrip.LoadTripGalleryAction. Edits go to a new list, so the
 * incoming model's items stay unchanged.
 */
package com.obvavan.mobile.features.trip.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.push
import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryBase
import com.obvavan.mobile.features.trip.domain.UiTrip

data class OnTripItineraryDataLoadedInput(
    private val itineraryItems: List<UiItineraryBase>,
) : Input<TripUiModel> {
    override fun transformState(uiModel: TripUiModel): TripUiModel {
        val mutableItems = mutableListOf<StringIdRecyclerItem>()
        mutableItems.addAll(uiModel.items)
        // Only the first placeholder is found. For example, items [A, Loading, B] with itinerary
        // [X, Y] become [A, X, Y, B].
        val itineraryIndex = uiModel.items.indexOfFirst { stringIdRecyclerItem ->
            stringIdRecyclerItem.itemViewType == RecyclerViewType.TripItineraryPreviewLoading
        }
        // Swap the loading placeholder for the loaded itinerary items
        if (itineraryIndex != -1) {
            mutableItems.removeAt(itineraryIndex)
            mutableItems.addAll(itineraryIndex, itineraryItems)
        }
        // With no placeholder the items stay as they were, but the gallery action is still pushed.
        return uiModel.copy(items = mutableItems) push UiTrip.LoadTripGalleryAction
    }
}
