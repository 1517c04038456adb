/*
 * Binds a nested list. Each bind creates a new ResidenceAdapter, puts it on the inner
 * RecyclerView, passes the outer listener through, and submits the item's child items.
 */
package com.obvavan.mobile.features.residence.adapter

import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.ResiListBinding
import com.obvavan.mobileapp.R

class ResiListViewHolder(val binding: ResiListBinding) : CoreViewHolderWithListener(binding.root) {

    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        (item as? UiResiList)?.let { list ->
            val adapter = ResidenceAdapter()
            with(binding.list) {
                // Holders are rebound repeatedly, so this guard adds the spacing decoration only
                // once; without it the offsets would stack on every bind.
                if (itemDecorationCount == 0) {
                    addItemDecoration(ResiItemOffsetDecoration(context, R.dimen.small))
                }
                // Setting the animator to null turns off change animations on the inner list.
                itemAnimator = null
                this.adapter = adapter
            }

            // The listener is set before the items are submitted.
            adapter.itemActionListener = listener
            adapter.submitItems(list.items)
        }
    }

    companion object
}
