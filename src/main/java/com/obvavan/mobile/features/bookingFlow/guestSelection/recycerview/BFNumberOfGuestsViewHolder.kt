/*
 * Binds one room's guest-count row. The data binding receives the whole item, and two number
 * selectors take their limits from the item's occupancy caps and start from its counts. Each
 * change goes to a new change handler along with the item and this holder.
 */
package com.obvavan.mobile.features.bookingFlow.guestSelection.recycerview

import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.BFNumberOfGuestsBinding
import com.obvavan.mobile.adapters.viewholders.ItemClickListener

class BFNumberOfGuestsViewHolder(
    val binding: BFNumberOfGuestsBinding
) : CoreViewHolderWithListener(binding.root) {

    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        // Items of any other type are skipped and leave the views unchanged.
        if (item !is UiBFNumberOfGuests) return
        binding.setGuests(item)
        val childrenSelector = binding.childrenSelector
        val adultsSelector = binding.adultsSelector
        // The limits are bound first, then the current count, then the listener.
        adultsSelector.bind(1, item.maxAdultOccupancy, true)
        adultsSelector.number = item.numberOfAdults
        // A fresh handler is built on every change; adults pass 0 here and children pass 1.
        adultsSelector.numberChangedListener = { BFNumberOfGuestsChangeHandler(item, this, 0).invoke(it) }
        childrenSelector.bind(0, item.maxChildOccupancy, true)
        childrenSelector.number = item.numberOfChildren
        childrenSelector.numberChangedListener = { BFNumberOfGuestsChangeHandler(item, this, 1).invoke(it) }
        binding.childrenIcon.setOnClickListener(ItemClickListener(listener, item, 12))
    }

    companion object
}
