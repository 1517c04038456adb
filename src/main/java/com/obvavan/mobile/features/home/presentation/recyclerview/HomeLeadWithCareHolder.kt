/*
 * Displays a UiLeadWithCareCard row on the home screen. The companion factory inflates
 * ItemHomeLWCBinding without attaching it to the parent, which leaves attachment to the
 * RecyclerView. bind assigns the card to the binding's data variable, then installs a click
 * handler that reports the card.
 */
package com.obvavan.mobile.features.home.presentation.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.ItemHomeLWCBinding
import com.obvavan.mobile.features.home.domain.UiLeadWithCareCard

class HomeLeadWithCareHolder(private val binding: ItemHomeLWCBinding) : HomeBaseViewHolder(binding.root) {

    companion object {
        fun newInstance(parent: ViewGroup): HomeLeadWithCareHolder {
            val binding = ItemHomeLWCBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return HomeLeadWithCareHolder(binding)
        }
    }

    override fun bind(item: RecyclerItem, clickListener: OnItemActionListener?) {
        when (item) {
            is UiLeadWithCareCard -> {
                binding.data = item
                itemView.setOnClickListener {
                    // The listener receives clickAction together with the card. If no listener was
                    // supplied, nothing happens.
                    clickListener?.onItemAction(
                        ClickedRecyclerItem(
                            clickAction = item.clickAction,
                            recyclerItem = item
                        )
                    )
                }
            }
        }
    }
}
