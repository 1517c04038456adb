/*
 * Turns observed values into updates on the itinerary fragment, with one instance for each
 * observed stream. It reads the fragment's binding, adapter, imageLoader and fabStackController.
 * The page content branch calls requireActivity, which throws if the fragment is not attached.
 */
package com.obvavan.mobile.features.residence.itinerary

import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.widget.FabStackControllerImpl

import com.obvavan.mobile.features.residence.itinerary.model.UiResidenceItineraryPageContent
import com.obvavan.mobileapp.R

// observerType 0 renders the page content; any other value submits the itinerary items to the adapter.
class ResidenceItineraryFragmentObserver(
    private val fragment: ResidenceItineraryFragment,
    private val observerType: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (observerType) {
            0 -> {
                // A null value throws here, and a value of the wrong type throws
                // ClassCastException, for example when this observerType is paired with the items
                // stream.
                val content = (value as UiResidenceItineraryPageContent?)!!
                (fragment.fabStackController as FabStackControllerImpl).updateForProperty(
                    content.property,
                    fragment.screenName,
                    fragment.requireActivity()
                )

                fragment.binding.legalText.text = content.title
                // While the header image loads, the grey divider colour is shown as a placeholder.
                fragment.imageLoader.loadImageWithPlaceholder(content.headerImage, R.color.grey_divider, fragment.binding.headerImage)
            }
            else -> {
                // The element type is not checked at runtime, so a list of another type fails only
                // later, when the adapter uses its items.
                @Suppress("UNCHECKED_CAST")
                val items = value as List<RecyclerItem>?
                fragment.adapter.submitItems(items!!)
            }
        }
    }
}
