/*
 * Binds a UiBfLinkButton row: a link button that shows the item's text and, when the item has a
 * clickAction and a listener is present, reports that action with the item on tap.
 */
package com.obvavan.mobile.features.bookingFlow.adapter

import android.view.ViewGroup
import android.view.LayoutInflater
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.databinding.ItemBfLinkButtonBinding
import com.obvavan.mobileapp.R

class BFLinkButtonViewHolder(private val itemBinding: ItemBfLinkButtonBinding) :
    CoreViewHolderWithListener(itemBinding.root) {

    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        if (item is UiBfLinkButton) {
            itemBinding.apply {
                linkButton.apply {
                    text = item.text

                    // With no action or no listener, the button is marked non-clickable instead of
                    // getting a handler.
                    if (item.clickAction != null && listener != null) {
                        isClickable = true
                        setOnClickListener {
                            // The listener is captured after the null check above, so the handler
                            // calls it without a safe call.
                            listener.onItemAction(ClickedRecyclerItem(item.clickAction, item))
                        }
                    } else {
                        isClickable = false
                    }
                }
            }
        }
    }

    companion object {
        fun create(parent: ViewGroup) =
            BFLinkButtonViewHolder(ItemBfLinkButtonBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
