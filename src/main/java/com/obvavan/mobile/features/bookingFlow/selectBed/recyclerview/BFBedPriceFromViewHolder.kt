/*
 * Displays the price-from row of the bed selection list by passing the item to its binding; no
 * click handling is wired.
 */
package com.obvavan.mobile.features.bookingFlow.selectBed.recyclerview

import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.ItemBFBedPriceFromBinding

class BFBedPriceFromViewHolder(val binding: ItemBFBedPriceFromBinding) : CoreViewHolderWithListener(binding.root) {

    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        // Any other item type leaves the binding untouched, so a reused holder may still show an
        // earlier price.
        if (item is UiBFBedPriceFrom) {
            binding.setPriceFrom(item)
        }
    }

    companion object
}
