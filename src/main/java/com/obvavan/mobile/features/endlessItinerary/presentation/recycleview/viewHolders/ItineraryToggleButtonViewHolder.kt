/*
 * Binds a single toggle-button row. The item is handed to the layout's data binding to render, and
 * a tap on the button reports ToggleButtonClick together with the bound item to the list's
 * listener. The companion factory inflates the layout without attaching it to the parent, leaving
 * that to the list.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation.recycleview.viewHolders

import android.view.LayoutInflater
import android.view.ViewGroup
import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.ItemEndlessItineraryReservationToggleButtonBinding
import com.obvavan.mobile.features.endlessItinerary.presentation.model.EndlessItineraryClickAction

internal class ItineraryToggleButtonViewHolder(
    private val binding: ItemEndlessItineraryReservationToggleButtonBinding
) : CoreViewHolderWithListener(binding.root) {

    override fun bind(item: RecyclerItem, clickListener: OnItemActionListener?) {
        if (item is UiItineraryToggleButton) {
            binding.setData(item)
            // The click listener is replaced on each bind so that it captures the current item.
            // When the listener passed in is null, taps do nothing.
            binding.toggleButtonItem.setOnClickListener {
                clickListener?.onItemAction(
                    ClickedRecyclerItem(
                        EndlessItineraryClickAction.ToggleButtonClick,
                        item
                    )
                )
            }
        }
    }

    companion object {
        fun newInstance(parent: ViewGroup): CoreViewHolderWithListener {
            val binding = ItemEndlessItineraryReservationToggleButtonBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ItineraryToggleButtonViewHolder(binding)
        }
    }
}
