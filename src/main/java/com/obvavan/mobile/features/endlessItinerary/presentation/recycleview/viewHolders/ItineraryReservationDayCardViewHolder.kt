/*
 * Inflates the day card row and binds a UiItineraryStickerDayCard to it, so that a tap anywhere on
 * the card reports a NavigateToDay action with the item to the listener passed to bind. Holders
 * are created through newInstance, and bind can run many times on the same holder as rows are
 * recycled.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation.recycleview.viewHolders

import android.view.LayoutInflater
import android.view.ViewGroup

import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.ItemEndlessItineraryReservationDayCardBinding
import com.obvavan.mobile.features.endlessItinerary.presentation.model.EndlessItineraryClickAction

class ItineraryReservationDayCardViewHolder(
    private val binding: ItemEndlessItineraryReservationDayCardBinding,
) : CoreViewHolderWithListener(binding.root) {
    companion object {
        /**
         * attachToRoot is false because RecyclerView attaches the view itself; the parent is
         * passed only so the root gets matching layout params.
         */
        fun newInstance(parent: ViewGroup): CoreViewHolderWithListener {
            val binding =
                ItemEndlessItineraryReservationDayCardBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )
            return ItineraryReservationDayCardViewHolder(binding)
        }
    }

    override fun bind(
        item: RecyclerItem,
        clickListener: OnItemActionListener?,
    ) {
        // Other item types are ignored, leaving the view as it was last bound; otherwise the click
        // listener is replaced so it captures the current item.
        if (item is UiItineraryStickerDayCard) {
            binding.data = item
            binding.root.setOnClickListener {
                clickListener?.onItemAction(
                    clickedRecyclerItem =
                        ClickedRecyclerItem(
                            clickAction = EndlessItineraryClickAction.NavigateToDay,
                            recyclerItem = item,
                        ),
                )
            }
        }
    }
}
