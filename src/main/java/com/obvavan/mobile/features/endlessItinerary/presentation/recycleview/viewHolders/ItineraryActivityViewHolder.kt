/*
 * Binds an itinerary activity row in a recycler list and reports taps on it. The adapter creates
 * the holder through newInstance and then calls bind for each UiItineraryActivity. Tapping
 * anywhere on the row sends a DetailsClick, paired with that item, to the listener passed in at
 * bind time.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation.recycleview.viewHolders

import android.view.LayoutInflater
import android.view.ViewGroup
import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.ItemEndlessItineraryActivityBinding
import com.obvavan.mobile.features.endlessItinerary.presentation.model.EndlessItineraryClickAction

class ItineraryActivityViewHolder(
    private val binding: ItemEndlessItineraryActivityBinding,
) : CoreViewHolderWithListener(binding.root) {
    /**
     * Items of any other type are ignored, so the row keeps its earlier data and listener. When
     * the listener is null, taps do nothing.
     */
    override fun bind(item: RecyclerItem, clickListener: OnItemActionListener?) {
        if (item is UiItineraryActivity) {
            binding.apply {
                setData(item)

                root.setOnClickListener {
                    clickListener?.onItemAction(
                        ClickedRecyclerItem(EndlessItineraryClickAction.DetailsClick, item),
                    )
                }
            }
        }
    }

    companion object {
        fun newInstance(parent: ViewGroup): CoreViewHolderWithListener =
            ItineraryActivityViewHolder(
                ItemEndlessItineraryActivityBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                ),
            )
    }
}
