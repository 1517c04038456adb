/*
 * Shows the estimated total row of the bed selection list by assigning the item to its data
 * binding; the listener plays no part.
 */
package com.obvavan.mobile.features.bookingFlow.selectBed.recyclerview

import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.ItemBFBedEstimatedTotalBinding

class BFBedEstimatedTotalViewHolder(val binding: ItemBFBedEstimatedTotalBinding) : CoreViewHolderWithListener(binding.root) {

    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        // A mismatched item type is ignored, so the binding keeps the value from the holder's
        // previous use.
        if (item is UiBFBedEstimatedTotal) {
            binding.bedEstimatedTotal = item
        }
    }

    companion object
}
