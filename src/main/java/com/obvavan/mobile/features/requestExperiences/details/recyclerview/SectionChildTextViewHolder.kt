/*
 * Renders a section's child text as HTML, with a CustomLinkMovementMethod installed on the text
 * view for link handling.
 */
package com.obvavan.mobile.features.requestExperiences.details.recyclerview

import android.text.Html
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.ItemSectionChildTextBinding
import com.obvavan.mobile.utilities.CustomLinkMovementMethod

class SectionChildTextViewHolder(private val binding: ItemSectionChildTextBinding):
CoreViewHolderWithListener(binding.root) {

    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        if (item is UiSectionChildText) {
            binding.messageText.apply {
                // A fresh movement method is created on every bind, tied to the item view's
                // context.
                movementMethod = CustomLinkMovementMethod(itemView.context)

                // This two-argument fromHtml overload exists only from API level 24. Compact mode
                // separates block elements with single line breaks.
                text = Html.fromHtml(item.text, Html.FROM_HTML_MODE_COMPACT)
            }
        }
    }

    companion object
}
