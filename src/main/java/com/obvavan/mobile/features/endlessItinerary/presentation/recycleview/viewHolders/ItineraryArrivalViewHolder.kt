/*
 * Binds a reservation arrival row and turns taps on it into typed actions for a listener.
 * newInstance inflates the layout without attaching it. bind then hands a UiItineraryArrival to
 * the binding and installs two click listeners. Each listener captures the current item, so a
 * rebind replaces both with listeners for the new item.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation.recycleview.viewHolders

import android.view.LayoutInflater
import android.view.ViewGroup
import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.ItemEndlessItineraryReservationArrivalBinding
import com.obvavan.mobile.core.presentation.model.ViewReservationInfoClick
import com.obvavan.mobile.features.endlessItinerary.presentation.model.EndlessItineraryClickAction

class ItineraryArrivalViewHolder(
    private val binding: ItemEndlessItineraryReservationArrivalBinding,
) : CoreViewHolderWithListener(binding.root) {
    override fun bind(item: RecyclerItem, clickListener: OnItemActionListener?) {
        if (item is UiItineraryArrival) {
            binding.apply {
                setData(item)

                // A tap on the row body asks for reservation info. The ETA view below has its own
                // listener, so taps on it are consumed there and do not also fire this one.
                root.setOnClickListener {
                    clickListener?.onItemAction(
                        ClickedRecyclerItem(ViewReservationInfoClick, item),
                    )
                }

                arrivalUpdateEta.setOnClickListener {
                    clickListener?.onItemAction(
                        ClickedRecyclerItem(EndlessItineraryClickAction.UpdateEta, item),
                    )
                }
            }
        }
    }

    companion object {
        /**
         * attachToRoot is false because the RecyclerView adds the view to the parent itself.
         */
        fun newInstance(parent: ViewGroup): CoreViewHolderWithListener =
            ItineraryArrivalViewHolder(
                ItemEndlessItineraryReservationArrivalBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                ),
            )
    }
}
