/*
 * Shows a category's title text in a single text view. It sets the text only for IrdCategoryTitle
 * items, and leaves the view unchanged for anything else.
 */
package com.obvavan.inroomdining.presentation.adapter

import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.inroomdining.databinding.ItemCategoryTitleItemBinding

internal class InRoomDiningCategoryTitleViewHolder(
    binding: ItemCategoryTitleItemBinding,
) : CoreViewHolderWithListener(binding.root) {
    private val titleView = binding.titleView

    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        // Other item types fall through with no change, so a recycled view keeps its old title.
        if (item is IrdCategoryTitle) {
            val title = item.title
            titleView.setTextProcessed(title)
        }
    }
}
