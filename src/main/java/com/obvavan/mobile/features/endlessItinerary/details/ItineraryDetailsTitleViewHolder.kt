package com.obvavan.mobile.features.endlessItinerary.details

import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.ItemItineraryDetailsTitleBinding

/** The title row of the itinerary details list; the binding shows the title. */
class ItineraryDetailsTitleViewHolder(private val binding: ItemItineraryDetailsTitleBinding) :
    CoreViewHolderWithListener(binding.root) {

    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        (item as? UiItineraryDetailsTitle)?.let {
            binding.setItineraryDetailsTitle(it)
            binding.executePendingBindings()
        }
    }
}
