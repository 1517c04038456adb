/*
 * Binds a bed option row through data binding. A tap on its option button sends the item's
 * BFSelectClick, paired with the item, to the listener. Other item types are ignored, and a null
 * listener makes the tap do nothing.
 */
package com.obvavan.mobile.features.bookingFlow.selectBed.recyclerview

import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.ItemBFBedOptionBinding

class BFBedOptionViewHolder(private val binding: ItemBFBedOptionBinding) : CoreViewHolderWithListener(binding.root) {

    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        if (item !is UiBFBedOption) return
        binding.bedOption = item
        // The click listener is replaced on each bind, so a recycled row reports the item it now
        // shows.
        binding.optionButton.setOnClickListener {
            listener?.onItemAction(ClickedRecyclerItem(item.clickAction, item))
        }
    }

    companion object
}
