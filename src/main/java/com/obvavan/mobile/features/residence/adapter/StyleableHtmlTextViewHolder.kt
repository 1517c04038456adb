/*
 * Shows HTML-formatted text in a list row, using a text appearance and padding taken from the
 * item. The padding is either one uniform value for all sides or four per-side values, chosen by
 * the sign of item.padding. create() inflates the layout for use by a RecyclerView adapter.
 */
package com.obvavan.mobile.features.residence.adapter

import android.view.ViewGroup
import android.view.LayoutInflater
import android.text.Html
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.databinding.ItemStyleableHtmlTextBinding

class StyleableHtmlTextViewHolder(val binding: ItemStyleableHtmlTextBinding) :
    CoreViewHolderWithListener(binding.root) {

    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        if (item is UiStyleableHtmlText) {
            binding.htmlText.apply {
                setTextAppearance(item.style)
                // Compact mode separates block-level elements with a single line break rather than
                // blank lines; Html.fromHtml with flags needs API 24 or higher.
                setText(Html.fromHtml(item.text, Html.FROM_HTML_MODE_COMPACT))
                val res = itemView.resources
                // All four per-side sizes are converted before the branch, although they are used
                // only when padding is negative.
                val start = CoreViewHolderWithListener.toPixelSize(res, item.paddingStart)
                val top = CoreViewHolderWithListener.toPixelSize(res, item.paddingTop)
                val end = CoreViewHolderWithListener.toPixelSize(res, item.paddingEnd)
                val bottom = CoreViewHolderWithListener.toPixelSize(res, item.paddingBottom)
                item.padding.let {
                    // A negative uniform padding means the per-side paddings apply
                    if (it < 0) {
                        setPadding(start, top, end, bottom)
                    } else {
                        // Any value of zero or more overrides the per-side paddings; for example,
                        // padding 0 removes all padding even when paddingStart is set.
                        val paddingSize = CoreViewHolderWithListener.toPixelSize(res, it)
                        setPadding(paddingSize, paddingSize, paddingSize, paddingSize)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Inflated with the parent so the layout parameters resolve, but not attached, since
         * RecyclerView adds the item view itself.
         */
        fun create(parent: ViewGroup) =
            StyleableHtmlTextViewHolder(ItemStyleableHtmlTextBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
