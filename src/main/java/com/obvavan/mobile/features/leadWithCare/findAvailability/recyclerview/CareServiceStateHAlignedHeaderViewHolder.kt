/*
 * Binds one outlet header row and reports taps on it to the adapter's listener, sending the row's
 * click action together with the row.
 */
package com.obvavan.mobile.features.leadWithCare.findAvailability.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup

import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.ItemServiceStateHAlignedHeaderBinding

class CareServiceStateHAlignedHeaderViewHolder(private val binding: ItemServiceStateHAlignedHeaderBinding) :
    CoreViewHolderWithListener(binding.root) {
    override fun bind(item: RecyclerItem, itemListener: OnItemActionListener?) {
        // Items of any other type are ignored, which leaves the previous binding and click handler
        // in place.
        if(item is UiServiceStateHAlignedHeader) {
            binding.setItem(item)
            // The listener value is captured now, so if the listener is null at bind time, taps do
            // nothing. The click action holds the outlet id that the mapper set.
            binding.root.setOnClickListener { itemListener?.onItemAction(ClickedRecyclerItem(item.clickAction, item)) }
        }
    }

    companion object {
        /**
         * Inflates without attaching to the parent, because the RecyclerView adds the view itself.
         */
        fun create(parent: ViewGroup): CoreViewHolderWithListener =
            CareServiceStateHAlignedHeaderViewHolder(
                ItemServiceStateHAlignedHeaderBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
    }
}
