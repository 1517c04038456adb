/*
 * Shows one button at the end of an itinerary preview. When tapped, the button reports a
 * full-itinerary request for the bound trip item to the screen's listener. The companion factory
 * inflates the layout and wraps it, and bind then sets the button text and wires its click.
 */
package com.obvavan.mobile.features.trip.presentation.recycleview.viewHolders

import android.view.LayoutInflater
import android.view.ViewGroup
import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.databinding.ItemTripPreviewItineraryAccessFullBinding
import com.obvavan.mobile.features.trip.domain.UiTrip

class TripItineraryPreviewAccessFullViewHolder(private val binding: ItemTripPreviewItineraryAccessFullBinding) :
    CoreViewHolderWithListener(binding.root) {

    companion object {
        fun newInstance(parent: ViewGroup): CoreViewHolderWithListener {
            // Inflated without attaching to the parent because the RecyclerView attaches item
            // views itself.
            val binding = ItemTripPreviewItineraryAccessFullBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return TripItineraryPreviewAccessFullViewHolder(binding)
        }
    }

    override fun bind(item: RecyclerItem, clickListener: OnItemActionListener?) {
        if (item is UiTrip.ItineraryPreviewAccessFull) {
            binding.tripItineraryAccessFull.setText(item.buttonText)

            // If no listener was passed to bind, the tap is ignored.
            binding.tripItineraryAccessFull.setOnClickListener {
                clickListener?.onItemAction(ClickedRecyclerItem(UiTrip.FullItineraryClick, item))
            }
        }
    }
}
