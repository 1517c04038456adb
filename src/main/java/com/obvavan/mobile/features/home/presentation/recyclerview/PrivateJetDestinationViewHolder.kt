/*
 * Turns a UiPrivateJetDestination into a bound home-list row. The factory inflates
 * ItemHomePrivateJetDestiBinding with the parent's context and layout params, without attaching
 * it. bind stores the destination on the binding and sets a row click that hands both the action
 * and the destination to the listener.
 */
package com.obvavan.mobile.features.home.presentation.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.ItemHomePrivateJetDestiBinding
import com.obvavan.mobile.features.home.domain.UiPrivateJetDestination

class PrivateJetDestinationViewHolder(private val binding: ItemHomePrivateJetDestiBinding) : HomeBaseViewHolder(binding.root) {

    companion object {
        fun newInstance(parent: ViewGroup): PrivateJetDestinationViewHolder {
            val binding = ItemHomePrivateJetDestiBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return PrivateJetDestinationViewHolder(binding)
        }
    }

    override fun bind(item: RecyclerItem, clickListener: OnItemActionListener?) {
        // Only UiPrivateJetDestination is handled, and any other item leaves the row unchanged.
        when (item) {
            is UiPrivateJetDestination -> {
                binding.data = item
                // Each bind replaces the previous click listener, so a recycled row reports the
                // destination it currently shows.
                itemView.setOnClickListener {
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
