/*
 * Binds a UiBFAddEntry row: a title inside a card that, when tapped, reports the item's action and
 * the item to the listener. The error message drives both the error text and the card's stroke
 * colour, and the row's margins come from the item through the overridden applyMargins.
 */
package com.obvavan.mobile.features.bookingFlow.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.databinding.ItemBfAddEntryBinding
import com.obvavan.mobileapp.R
import com.obvavan.style.extensions.makeInvisible
import com.obvavan.style.extensions.show

class BFAddEntryViewHolder(private val itemBinding: ItemBfAddEntryBinding) :
    CoreViewHolderWithListener(itemBinding.root) {

    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        if (item is UiBFAddEntry) {
            itemBinding.apply {
                val title = item.title
                val errorMessage = item.errorMessage
                this.title.text = title
                // The click listener is replaced on every bind, so a recycled row reports the item
                // it currently shows.
                root.setOnClickListener {
                    listener?.onItemAction(
                        ClickedRecyclerItem(item.action, item)
                    )
                }
                applyMargins(root, item.margin)
                // A null or empty message hides the error text and resets the stroke to grey, so a
                // row recycled from an error state loses the red outline.
                if (errorMessage.isNullOrEmpty()) {
                    this.errorMessage.makeInvisible()
                    card.strokeColor = ContextCompat.getColor(context, R.color.fs2_grey)
                } else {
                    this.errorMessage.text = errorMessage
                    this.errorMessage.show()
                    card.strokeColor = ContextCompat.getColor(context, R.color.bf_error_red)
                }
            }
        }
    }

    override fun applyMargins(view: View, margin: Int) {
        // A margin of -1 leaves the current margins as they are; otherwise the value goes through
        // toPixelSize and is applied to left, top and right with a zero bottom, so 16 pixels gives
        // (16, 16, 16, 0).
        if (margin == -1) return
        val newMargin = toPixelSize(itemView.resources, margin)
        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.setMargins(newMargin, newMargin, newMargin, 0)
    }

    companion object {
        fun create(parent: ViewGroup) =
            BFAddEntryViewHolder(ItemBfAddEntryBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
