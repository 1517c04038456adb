/*
 * A view holder that renders an empty gap whose height comes from a UiSpace item.
 */
package com.obvavan.mobile.features.bookingFlow.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.databinding.ItemSpaceBinding
import com.obvavan.mobileapp.R

class SpaceViewHolder(val binding: ItemSpaceBinding) : CoreViewHolderWithListener(binding.root) {

    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        (item as? UiSpace)?.let {
            // height holds a dimension resource id, and getDimensionPixelSize turns it into pixels
            // for the screen density.
            binding.root.layoutParams.height = binding.root.resources.getDimensionPixelSize(it.height)
        }
    }

    companion object {
        fun create(parent: ViewGroup): SpaceViewHolder {
            // Inflating against parent with attachToRoot false gives the root layout params, which
            // bind then resizes.
            val binding = ItemSpaceBinding.bind(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_space, parent, false)
            )
            return SpaceViewHolder(binding)
        }
    }
}
