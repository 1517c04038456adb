package com.obvavan.mobile.features.endlessItinerary.presentation.recycleview.viewHolders

import android.view.LayoutInflater
import android.view.ViewGroup
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.ItemEndlessItineraryReservationDepartureBinding

/**
 * Departure row: its binding shows the title; the row takes no clicks.
 */
class ItineraryDepartureViewHolder(
    private val binding: ItemEndlessItineraryReservationDepartureBinding,
) : CoreViewHolderWithListener(binding.root) {
    override fun bind(item: RecyclerItem, clickListener: OnItemActionListener?) {
        if (item is UiItineraryDeparture) {
            binding.setData(item)
        }
    }

    companion object {
        fun newInstance(parent: ViewGroup): CoreViewHolderWithListener =
            ItineraryDepartureViewHolder(
                ItemEndlessItineraryReservationDepartureBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                ),
            )
    }
}
