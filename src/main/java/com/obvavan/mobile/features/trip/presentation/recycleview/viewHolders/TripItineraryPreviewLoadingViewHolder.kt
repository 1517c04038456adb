/*
 * Provides the loading placeholder row of the itinerary preview. The factory inflates a fixed
 * layout, and nothing in it depends on the bound item, so binding does no work.
 */
package com.obvavan.mobile.features.trip.presentation.recycleview.viewHolders

import android.view.LayoutInflater
import android.view.ViewGroup
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.databinding.ItemTripPreviewItineraryLoadingBinding

class TripItineraryPreviewLoadingViewHolder(private val binding: ItemTripPreviewItineraryLoadingBinding) :
    CoreViewHolderWithListener(binding.root) {

    companion object {
        fun newInstance(parent: ViewGroup): CoreViewHolderWithListener {
            val binding = ItemTripPreviewItineraryLoadingBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return TripItineraryPreviewLoadingViewHolder(binding)
        }
    }

    /**
     * Left empty because the layout has no item data or listener to apply, and any item type is
     * accepted and ignored.
     */
    override fun bind(item: RecyclerItem, clickListener: OnItemActionListener?) {

    }
}
