/*
 * Shows a nested list inside one row. Each bind builds a fresh PrivateRetreatsRecyclerAdapter,
 * attaches it to requestList, hands it the outer listener and submits the item's entries.
 */
package com.obvavan.mobile.features.privateRetreats.adapter

import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.databinding.ItemPrRequestListBinding

/**
 * [UiPrivateRetreatsList]
 */
internal class PRListViewHolder(private val binding: ItemPrRequestListBinding) :
    CoreViewHolderWithListener(binding.root) {
    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        if (item is UiPrivateRetreatsList) {
            val adapter = PrivateRetreatsRecyclerAdapter()
            binding.requestList.setAdapter(adapter)
            // Forwarding the outer listener lets taps in the nested rows reach the same handler as
            // the outer list.
            adapter.onItemActionListener = listener
            adapter.submitItems(item.items as List<RecyclerItem>)
        }
    }

    companion object
}
