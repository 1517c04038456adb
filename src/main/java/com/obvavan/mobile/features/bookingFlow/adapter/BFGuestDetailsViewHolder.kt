/*
 * Binds a UiBFGuestDetails row: a title, an optional link button and a nested list of the item's
 * textItems shown through a BFRecyclerAdapter. The button reports buttonAction with the item to
 * the listener. The row's margins go through the inherited applyMargins.
 */
package com.obvavan.mobile.features.bookingFlow.adapter

import android.view.ViewGroup
import android.view.LayoutInflater
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.databinding.ItemBfGuestDetailsBinding
import com.obvavan.style.extensions.makeInvisible
import com.obvavan.style.extensions.show

class BFGuestDetailsViewHolder(private val itemBinding: ItemBfGuestDetailsBinding) :
    CoreViewHolderWithListener(itemBinding.root) {

    /**
     * The nested adapter is created once per holder and reused; each bind only submits new items
     * to it.
     */
    private val adapter = BFRecyclerAdapter()

    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        if (item is UiBFGuestDetails) {
            itemBinding.apply {
                val title = item.title
                val buttonAction = item.buttonAction
                val buttonText = item.buttonText

                this.title.text = title
                // The button is shown only when it has both non-empty text and an action;
                // otherwise it is hidden.
                if (buttonText.isNullOrEmpty() || buttonAction == null) {
                    linkButton.makeInvisible()
                } else {
                    linkButton.text = buttonText
                    linkButton.setOnClickListener {
                        listener?.onItemAction(
                            ClickedRecyclerItem(buttonAction, item)
                        )
                    }
                    linkButton.show()
                }
                recyclerView.adapter = adapter
                @Suppress("UNCHECKED_CAST")
                adapter.submitItems(item.textItems as List<RecyclerItem>)
                applyMargins(root, item.margin)
            }
        }
    }

    companion object {
        fun create(parent: ViewGroup) =
            BFGuestDetailsViewHolder(ItemBfGuestDetailsBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
