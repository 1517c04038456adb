/*
 * Binds a destination row by setting the UiBFDestination on the data binding. A tap on the row
 * sends the item, with 19, to the listener through ItemClickListener.
 */
package com.obvavan.mobile.features.bookingFlow.searchDestination.recyclerview

import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.ItemBFDestinationBinding
import com.obvavan.mobile.adapters.viewholders.ItemClickListener

class BFPropertyViewHolder(private val binding: ItemBFDestinationBinding) : CoreViewHolderWithListener(binding.root) {

    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        // Any other item type is skipped, so no binding or click handler changes.
        if (item is UiBFDestination) {
            binding.destination = item
            binding.root.setOnClickListener(ItemClickListener(listener, item, 19))
        }
    }

    companion object
}
