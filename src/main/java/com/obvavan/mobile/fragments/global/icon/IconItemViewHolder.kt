package com.obvavan.mobile.fragments.global.icon

import android.view.LayoutInflater
import android.view.ViewGroup
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.ItemIconBinding

/**
 * One tile of the icons grid: item_icon bound to a UiIcon.
 */
class IconItemViewHolder(private val binding: ItemIconBinding) : CoreViewHolderWithListener(binding.root) {

    override fun bind(item: RecyclerItem, onItemActionListener: OnItemActionListener?) {
        if (item is UiIcon) {
            binding.data = item
            binding.executePendingBindings()
        }
    }

    companion object {
        fun newInstance(parent: ViewGroup): IconItemViewHolder =
            IconItemViewHolder(ItemIconBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
