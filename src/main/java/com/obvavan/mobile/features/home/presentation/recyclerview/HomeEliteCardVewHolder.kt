/*
 * Shows one UiEliteCard in the home list. newInstance inflates the layout using the parent for
 * layout params, but does not attach it. bind hands the card to the layout's data variable and
 * makes the whole row clickable.
 */
package com.obvavan.mobile.features.home.presentation.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.ItemHomeEliteCardBinding
import com.obvavan.mobile.features.home.domain.UiEliteCard

class HomeEliteCardVewHolder(private val binding: ItemHomeEliteCardBinding) : HomeBaseViewHolder(binding.root) {

    companion object {
        fun newInstance(parent: ViewGroup): HomeEliteCardVewHolder {
            val binding = ItemHomeEliteCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return HomeEliteCardVewHolder(binding)
        }
    }

    override fun bind(item: RecyclerItem, clickListener: OnItemActionListener?) {
        when (item) {
            is UiEliteCard -> {
                binding.data = item
                // The click passes only item.clickAction and not the card itself. If the listener
                // is null, the click does nothing.
                itemView.setOnClickListener { clickListener?.onItemAction(ClickedRecyclerItem(item.clickAction)) }
            }
        }
    }
}
