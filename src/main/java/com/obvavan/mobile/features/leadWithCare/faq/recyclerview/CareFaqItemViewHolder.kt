/*
 * Binds one FAQ row: the inflated data-binding layout receives the item, and the question text is
 * set separately from HTML markup.
 */
package com.obvavan.mobile.features.leadWithCare.faq.recyclerview

import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.ItemCareFaqBinding
import com.obvavan.mobileapp.R

class CareFaqItemViewHolder(
    val binding: ItemCareFaqBinding
) : CoreViewHolderWithListener(binding.root) {
    override fun bind(
        recyclerItem: RecyclerItem,
        clickListener: OnItemActionListener?
    ) {
        // Items of any other type are ignored, leaving the row's views as they were.
        if (recyclerItem is UiCareFaqItem) {
            with(binding) {
                item = recyclerItem
                with(question) {
                    // Compact mode renders the question's HTML markup as styled text instead of
                    // raw tags.
                    text = Html.fromHtml(recyclerItem.question, Html.FROM_HTML_MODE_COMPACT)
                }
            }
        }
    }

    companion object {
        fun create(parent: ViewGroup): CareFaqItemViewHolder {
            // Inflated without attaching to the parent, since RecyclerView attaches the row
            // itself.
            return CareFaqItemViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_care_faq,
                    parent,
                    false
                )
            )
        }
    }
}
