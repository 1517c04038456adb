/*
 * Binds a region row by setting the UiBFRegion on the data binding. A row tap forwards the item,
 * with 20, to the listener through ItemClickListener.
 */
package com.obvavan.mobile.features.bookingFlow.searchDestination.recyclerview

import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.ItemBFRegionBinding
import com.obvavan.mobile.adapters.viewholders.ItemClickListener

class BFRegionViewHolder(private val binding: ItemBFRegionBinding) : CoreViewHolderWithListener(binding.root) {

    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        // Non-region items are ignored, leaving the row's previous binding and click handler in
        // place.
        if (item is UiBFRegion) {
            binding.region = item
            binding.root.setOnClickListener(ItemClickListener(listener, item, 20))
        }
    }

    companion object
}
