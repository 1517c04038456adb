package com.obvavan.mobile.features.endlessItinerary.presentation.recycleview.viewHolders

import android.view.LayoutInflater
import android.view.ViewGroup
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.ItemEndlessItineraryNoItemBinding

/**
 * Row of a day with nothing planned: its binding shows the title; the row takes no clicks.
 */
class ItineraryNoItemViewHolder(
    private val binding: ItemEndlessItineraryNoItemBinding,
) : CoreViewHolderWithListener(binding.root) {
    override fun bind(item: RecyclerItem, clickListener: OnItemActionListener?) {
        if (item is UiItineraryNoPlan) {
            binding.setData(item)
        }
    }

    companion object {
        fun newInstance(parent: ViewGroup): CoreViewHolderWithListener =
            ItineraryNoItemViewHolder(
                ItemEndlessItineraryNoItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                ),
            )
    }
}
