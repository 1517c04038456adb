/*
 * Binds the page-level title row of the endless itinerary list. newInstance inflates the layout.
 * bind copies the title from a UiItineraryPageHeader into its text view and attaches no click
 * handling.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation.recycleview.viewHolders

import android.view.LayoutInflater
import android.view.ViewGroup
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.databinding.ItemEndlessItineraryPageHeaderBinding

class ItineraryPageHeaderViewHolder(
    private val binding: ItemEndlessItineraryPageHeaderBinding
) : CoreViewHolderWithListener(binding.root) {

    companion object {
        fun newInstance(parent: ViewGroup): CoreViewHolderWithListener {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ItemEndlessItineraryPageHeaderBinding.inflate(inflater, parent, false)
            return ItineraryPageHeaderViewHolder(binding)
        }
    }

    override fun bind(item: RecyclerItem, clickListener: OnItemActionListener?) {
        // Items of any other type are skipped. The listener is unused because this row has no
        // clickable parts.
        if (item is UiItineraryPageHeader) {
            bindTitle(item)
        }
    }

    private fun bindTitle(item: UiItineraryPageHeader) {
        binding.endlessItineraryPageHeaderTitle.text = item.title
    }
}
