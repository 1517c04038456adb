/*
 * Binds a transport reservation row. The item goes to the layout's data binding for display, and a
 * tap anywhere on the row reports DetailsClick for that item to the list's listener. The companion
 * factory inflates the layout without attaching it to the parent, leaving that to the list.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation.recycleview.viewHolders

import android.view.LayoutInflater
import android.view.ViewGroup
import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.ItemEndlessItineraryReservationTransportBinding
import com.obvavan.mobile.features.endlessItinerary.presentation.model.EndlessItineraryClickAction

internal class ItineraryTransportationViewHolder(private val binding: ItemEndlessItineraryReservationTransportBinding) :
    CoreViewHolderWithListener(binding.root) {
    override fun bind(item: RecyclerItem, clickListener: OnItemActionListener?) {
        // Items of other types are ignored, which leaves both the displayed data and the previous
        // click listener in place.
        if (item is UiItineraryTransport) {
            binding.apply {
                setData(item)
                // Setting the listener on every bind replaces the old one, so a recycled row
                // reports the item it now shows rather than an earlier one.
                root.setOnClickListener {
                    clickListener?.onItemAction(
                        ClickedRecyclerItem(
                            clickAction = EndlessItineraryClickAction.DetailsClick,
                            recyclerItem = item
                        )
                    )
                }
            }
        }
    }

    companion object {
        fun newInstance(parent: ViewGroup): CoreViewHolderWithListener {
            val binding = ItemEndlessItineraryReservationTransportBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ItineraryTransportationViewHolder(binding)
        }
    }
}
