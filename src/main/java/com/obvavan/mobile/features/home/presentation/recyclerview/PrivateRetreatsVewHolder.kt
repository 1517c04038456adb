/*
 * Shows a UiPrivateRetreats card among the home rows. newInstance inflates
 * ItemHomePrivateRetreatsCardBinding for the parent's context. bind hands the retreats item to the
 * layout and makes the row tappable.
 */
package com.obvavan.mobile.features.home.presentation.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.ItemHomePrivateRetreatsCardBinding
import com.obvavan.mobile.features.home.domain.UiPrivateRetreats

class PrivateRetreatsVewHolder(private val binding: ItemHomePrivateRetreatsCardBinding) : HomeBaseViewHolder(binding.root) {

    companion object {
        fun newInstance(parent: ViewGroup): PrivateRetreatsVewHolder {
            val binding = ItemHomePrivateRetreatsCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return PrivateRetreatsVewHolder(binding)
        }
    }

    override fun bind(item: RecyclerItem, clickListener: OnItemActionListener?) {
        // If the item is not a UiPrivateRetreats, bind does nothing at all.
        when (item) {
            is UiPrivateRetreats -> {
                binding.data = item
                itemView.setOnClickListener {
                    // Only the action is forwarded and the retreats item is not, so the event
                    // holds no reference to the tapped row.
                    clickListener?.onItemAction(
                        ClickedRecyclerItem(
                            clickAction = item.clickAction
                        )
                    )
                }
            }
        }
    }
}
