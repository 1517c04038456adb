/*
 * Shows one shop card as a recycler row and passes taps on it to a listener. newInstance inflates
 * the row's layout, and bind fills it from a UiShopCard and reports each tap with that card's
 * click action.
 */
package com.obvavan.mobile.features.home.presentation.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.ItemHomeShopBinding
import com.obvavan.mobile.features.home.domain.UiShopCard

class ShopViewHolder(private val binding: ItemHomeShopBinding) : HomeBaseViewHolder(binding.root) {

    companion object {
        fun newInstance(parent: ViewGroup): ShopViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // Passing false lets the RecyclerView attach the row itself, so it is not added to the
            // parent twice.
            val home = ItemHomeShopBinding.inflate(layoutInflater, parent, false)
            return ShopViewHolder(home)
        }
    }

    override fun bind(item: RecyclerItem, clickListener: OnItemActionListener?) {
        // For any other item type, bind does nothing, and a click listener from an earlier bind
        // stays in place.
        if (item is UiShopCard) {
            binding.data = item
            itemView.setOnClickListener {
                // When clickListener is null the tap is ignored.
                clickListener?.onItemAction(ClickedRecyclerItem(item.clickAction, item))
            }
        }
    }
}
