package com.obvavan.mobile.features.bookingFlow.selectBed.recyclerview

import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.ItemBFBedPackageBinding

class BFBedPackageViewHolder(private val binding: ItemBFBedPackageBinding) : CoreViewHolderWithListener(binding.root) {

    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        if (item !is UiBFBedPackageOption) return
        binding.packageOption = item
        // The select button and the whole row report the same item. Both listeners are replaced on
        // every bind, so recycled rows never report a stale item.
        binding.selectButton.setOnClickListener {
            listener?.onItemReracted(item)
        }
        binding.root.setOnClickListener {
            listener?.onItemReracted(item)
        }
    }

    companion object
}
