/*
 * Sends each new details model to the fragment's adapter, keeping only the fields that are
 * recycler items.
 */
package com.obvavan.mobile.features.endlessItinerary.details

class ItineraryDetailsObserver(private val fragment: ItineraryDetailsFragment) :
    (ItineraryDetailsUiModel) -> Unit {
    override fun invoke(model: ItineraryDetailsUiModel) {
        fragment.adapter.submitItems(model.fields.filterIsInstance<com.obvavan.core.presentation.corerecyclerview.RecyclerItem>())
    }
}
