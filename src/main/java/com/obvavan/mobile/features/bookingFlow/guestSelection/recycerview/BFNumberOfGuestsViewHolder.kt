package com.obvavan.mobile.features.bookingFlow.guestSelection.recycerview

import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.BFNumberOfGuestsBinding
import com.obvavan.mobile.adapters.viewholders.ItemClickListener

class BFNumberOfGuestsViewHolder(
    private val binding: BFNumberOfGuestsBinding
) : CoreViewHolderWithListener(binding.root) {

    /**
     * Listeners are rebuilt on every bind, so a recycled view never reports changes for its
     * previous item.
     */
    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        if (item !is UiBFNumberOfGuests) return
        binding.setGuests(item)
        val childrenSelector = binding.numberOfChildren
        val adultsSelector = binding.numberOfAdults
        // Adults start at 1 and children at 0, so a room always keeps at least one adult.
        adultsSelector.setRange(1, item.maxAdultOccupancy, true)
        adultsSelector.setNumber(item.numberOfAdults)
        // The last argument picks the counter: 0 for adults, 1 for children.
        adultsSelector.setNumberChangedListener(BFNumberOfGuestsChangeHandler(item, this, 0))
        childrenSelector.setRange(0, item.maxChildOccupancy, true)
        childrenSelector.setNumber(item.numberOfChildren)
        childrenSelector.setNumberChangedListener(BFNumberOfGuestsChangeHandler(item, this, 1))
        binding.childrenIcon.setOnClickListener(ItemClickListener(listener, item, 12))
    }

    companion object
}
