/*
 * Binds a UiBfCheckoutEstTotal row by copying its title and price into two text views; it sets no
 * click handling and ignores the listener.
 */
package com.obvavan.mobile.features.bookingFlow.adapter

import android.view.ViewGroup
import android.view.LayoutInflater
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.databinding.ItemBfCheckoutEstTotalBinding

class BFCheckoutEstTotalViewHolder(private val itemBinding: ItemBfCheckoutEstTotalBinding) :
    CoreViewHolderWithListener(itemBinding.root) {

    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        // Items of any other type are skipped, and the views keep whatever they last showed.
        if (item is UiBfCheckoutEstTotal) {
            itemBinding.apply {
                title.text = item.title
                price.text = item.price
            }
        }
    }

    companion object {
        fun create(parent: ViewGroup) =
            BFCheckoutEstTotalViewHolder(ItemBfCheckoutEstTotalBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
