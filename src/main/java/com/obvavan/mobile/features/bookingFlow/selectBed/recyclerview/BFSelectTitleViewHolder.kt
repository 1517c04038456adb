/*
 * Renders the title row of the bed selection list through data binding, ignoring the listener
 * argument.
 */
package com.obvavan.mobile.features.bookingFlow.selectBed.recyclerview

import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.ItemBFSelectTitleBinding

class BFSelectTitleViewHolder(val binding: ItemBFSelectTitleBinding) : CoreViewHolderWithListener(binding.root) {

    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        // Only a UiBFSelectTitle is bound; other items fall through, and the holder keeps its
        // earlier content when recycled.
        if (item is UiBFSelectTitle) {
            binding.selectTitle = item
        }
    }

    companion object
}
