/*
 * Binds a package option edit row in which only the action text is clickable. A tap reports the
 * item's clickAction, together with the item, to the listener. Items of other types leave the row
 * unchanged.
 */
package com.obvavan.mobile.features.bookingFlow.selectBed.recyclerview

import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.ItemBFBedPackageOptionEditBinding

class BFBedPackageOptionEditViewHolder(private val binding: ItemBFBedPackageOptionEditBinding) : CoreViewHolderWithListener(binding.root) {

    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        if (item !is UiBFBedPackageOptionEdit) return
        binding.setPackageOptionEdit(item)
        // The listener is set again on every bind, so a recycled row never reports the previous
        // item.
        binding.actionText.setOnClickListener {
            listener?.onItemAction(ClickedRecyclerItem(item.clickAction, item))
        }
    }

    companion object
}
