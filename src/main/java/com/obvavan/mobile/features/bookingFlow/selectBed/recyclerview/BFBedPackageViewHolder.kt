package com.obvavan.mobile.features.bookingFlow.selectBed.recyclerview

import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.ItemBFBedPackageBinding

class BFBedPackageViewHolder(private val binding: ItemBFBedPackageBinding) : CoreViewHolderWithListener(binding.root) {

    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        if (item !is UiBFBedPackageOption) return
        binding.setPackageOption(item)
        // The select button reports the selection, the whole row the package details. Both
        // listeners are replaced on every bind, so recycled rows never report a stale item.
        binding.selectButton.setOnClickListener {
            listener?.onItemAction(ClickedRecyclerItem(item.selectClickAction, item))
        }
        binding.root.setOnClickListener {
            listener?.onItemAction(ClickedRecyclerItem(item.detailClickAction, item))
        }
    }

    companion object
}
