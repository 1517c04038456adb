/*
 * Binds a UiResiRequestList row by filling a nested RecyclerView with a fresh ResidenceAdapter
 * that holds the item's child entries.
 */
package com.obvavan.mobile.features.residence.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.ResiListBinding
import com.obvavan.mobileapp.R

class ResiRequestListViewHolder(private val binding: ResiListBinding) :
    CoreViewHolderWithListener(binding.root) {

    override fun bind(item: RecyclerItem, clickListener: OnItemActionListener?) {
        // Any other item type returns at once, leaving the nested list as it was.
        if (item !is UiResiRequestList) return

        val resiAdapter = ResidenceAdapter()
        with(binding.list) {
            // Recycled holders are bound again, so this check stops the offset decoration from
            // being added on every bind.
            if (itemDecorationCount == 0) {
                addItemDecoration(ResiItemOffsetDecoration(context = context, R.dimen.small))
            }
            adapter = resiAdapter

            // The outer listener is handed to the inner adapter, so taps on nested rows reach the
            // same listener.
            resiAdapter.itemActionListener = clickListener
            resiAdapter.submitItems(item.items)
        }
    }

    companion object {
        /**
         * attachToParent is false because the RecyclerView attaches the inflated view itself.
         */
        fun newInstance(parent: ViewGroup): ResiRequestListViewHolder {
            return ResiRequestListViewHolder(
                ResiListBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }
}
