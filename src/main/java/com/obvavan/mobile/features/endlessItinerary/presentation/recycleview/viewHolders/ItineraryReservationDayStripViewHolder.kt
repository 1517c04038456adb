/*
 * Binds a UiItineraryDayStrip row and expands or collapses it by changing its height, so a
 * collapsed strip stays in the list but takes no space. This holder reports no clicks, and
 * clickListener is ignored.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation.recycleview.viewHolders

import android.view.LayoutInflater
import android.view.ViewGroup

import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.ItemEndlessItineraryReservationDayStripBinding

class ItineraryReservationDayStripViewHolder(
    private val binding: ItemEndlessItineraryReservationDayStripBinding,
) : CoreViewHolderWithListener(binding.root) {
    companion object {
        fun newInstance(parent: ViewGroup): CoreViewHolderWithListener {
            val binding =
                ItemEndlessItineraryReservationDayStripBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )
            return ItineraryReservationDayStripViewHolder(binding)
        }
    }

    override fun bind(
        item: RecyclerItem,
        clickListener: OnItemActionListener?,
    ) {
        if (item is UiItineraryDayStrip) {
            // Set height based on expansion state
            val params = binding.root.layoutParams
            // WRAP_CONTENT lets the layout measure the strip; 0 hides it without removing the
            // item, so adapter positions stay the same.
            params.height = if (item.expanded) ViewGroup.LayoutParams.WRAP_CONTENT else 0
            // Reassigning the params makes the view lay out again; changing the height field alone
            // would not.
            binding.root.layoutParams = params
            binding.data = item
        }
    }
}
