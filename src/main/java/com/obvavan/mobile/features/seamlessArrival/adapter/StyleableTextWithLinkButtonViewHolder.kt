/*
 * Binds a row of styled text plus a button from a UiStyleableTextWithButton and does nothing for
 * other items. Text style, both texts and padding come from the item. A button tap sends the
 * item's own clickAction to the listener, wrapped in ClickedRecyclerItem with the item. This means
 * whoever builds the item decides which action the button reports.
 */
package com.obvavan.mobile.features.seamlessArrival.adapter

import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import android.view.ViewGroup
import com.obvavan.core.extensions.getLayoutInflater
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.databinding.ItemStyleableTextWithLinkButtonBinding

class StyleableTextWithLinkButtonViewHolder(private val binding: ItemStyleableTextWithLinkButtonBinding) :
    CoreViewHolderWithListener(binding.root) {
    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        if (item is UiStyleableTextWithButton) {
            with(binding) {
                textView.setTextAppearance(item.textStyle)
                textView.text = item.text
                button.text = item.buttonText
                // All four per-side sizes are converted on every bind, but only a negative padding
                // applies them. For example, padding 16 pads each side by toPixelSize(16), while
                // padding -1 uses the four per-side values.
                with(root.resources) {
                    val paddingStart = toPixelSize(this, item.paddingStart)
                    val paddingTop = toPixelSize(this, item.paddingTop)
                    val paddingEnd = toPixelSize(this, item.paddingEnd)
                    val paddingBottom = toPixelSize(this, item.paddingBottom)
                    if (item.padding < 0) {
                        root.setPadding(paddingStart, paddingTop, paddingEnd, paddingBottom)
                    } else {
                        val padding = toPixelSize(this, item.padding)
                        root.setPadding(padding, padding, padding, padding)
                    }
                }
                // The click listener is replaced on each bind, so a recycled row sends the
                // clickAction of the item it currently shows. With a null listener, taps are
                // dropped.
                button.setOnClickListener {
                    listener?.onItemAction(ClickedRecyclerItem(item.clickAction, item))
                }
            }
        }
    }

    companion object {
        /**
         * Inflates via the parent's layout inflater without attaching it, because RecyclerView
         * attaches the row.
         */
        fun create(parent: ViewGroup): StyleableTextWithLinkButtonViewHolder {
            return StyleableTextWithLinkButtonViewHolder(
                ItemStyleableTextWithLinkButtonBinding.inflate(
                    parent.getLayoutInflater(),
                    parent,
                    false
                )
            )
        }
    }
}
