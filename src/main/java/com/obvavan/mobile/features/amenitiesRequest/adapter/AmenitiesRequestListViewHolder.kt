/*
 * Binds a row that holds its own nested RecyclerView of amenity items. Each bind creates a fresh
 * AmenitiesRequestAdapter, passes on the outer listener and submits the row's items, so nested
 * rows report actions to the same listener as the outer list.
 */
package com.obvavan.mobile.features.amenitiesRequest.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.databinding.ItemAmenitiesRequestListBinding
import com.obvavan.mobile.features.residence.adapter.ResiItemOffsetDecoration
import com.obvavan.mobileapp.R

class AmenitiesRequestListViewHolder(
    val binding: ItemAmenitiesRequestListBinding,
) : CoreViewHolderWithListener(
    binding.root,
) {
    override fun bind(
        item: RecyclerItem,
        listener: OnItemActionListener?,
    ) {
        // Items of any other type are ignored, leaving the nested list as it was last bound.
        when (val requestPageItem = item) {
            is UiAmenitiesRequestList -> {
                val adapter = AmenitiesRequestAdapter()
                with(binding.itemsRecyclerView) {
                    // A recycled holder keeps its decorations, so this count check adds the offset
                    // only once instead of stacking extra spacing on every bind; index -1 appends
                    // it.
                    if (itemDecorationCount == 0) {
                        addItemDecoration(
                            ResiItemOffsetDecoration(context, R.dimen.small),
                            -1,
                        )
                    }
                    this.adapter = adapter
                    // Set before the items are submitted, since the adapter reads the listener
                    // when each nested row binds.
                    adapter.listener = listener
                    adapter.submitItems(requestPageItem.items)
                }
            }
        }
    }

    companion object {
        fun from(parent: ViewGroup): AmenitiesRequestListViewHolder {
            val binding = ItemAmenitiesRequestListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return AmenitiesRequestListViewHolder(binding)
        }
    }
}
