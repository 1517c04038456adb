/*
 * Binds a UiCareTextLink item to its layout and makes the whole row clickable. A tap is forwarded
 * through EliteRecyclerClickListener with the listener passed to bind (which may be null), the
 * item and the constant 25. Items of any other type leave the row untouched.
 */
package com.obvavan.mobile.features.leadWithCare.brand.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.ItemCareTextLinkBinding
import com.obvavan.mobile.features.eliteCard.landing.recyclerview.EliteRecyclerClickListener

class CareTextLinkViewHolder(val binding: ItemCareTextLinkBinding):
    CoreViewHolderWithListener(binding.root) {

    override fun bind(
        item: RecyclerItem,
        clickListener: OnItemActionListener?
    ) {
        if (item is UiCareTextLink) {
            binding.setCareTextLink(item)
            // Set again on each bind so that a recycled row never reports the item it showed
            // before.
            binding.root.setOnClickListener(
                EliteRecyclerClickListener(clickListener, item, 25)
            )
        }
    }

    companion object {
        /**
         * Inflates with attachToParent false, since the RecyclerView attaches the view itself.
         */
        fun create(parent: ViewGroup): CareTextLinkViewHolder {
            val binding = ItemCareTextLinkBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return CareTextLinkViewHolder(binding)
        }
    }
}
