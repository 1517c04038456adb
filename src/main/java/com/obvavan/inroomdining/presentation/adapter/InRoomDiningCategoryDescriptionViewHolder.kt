/*
 * Shows a category's description text in a single text view. Items that are not
 * IrdCategoryDescription are ignored, so the view then keeps whatever text it last had.
 */
package com.obvavan.inroomdining.presentation.adapter

import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.inroomdining.databinding.ItemCategoryDescriptionItemBinding

internal class InRoomDiningCategoryDescriptionViewHolder(
    binding: ItemCategoryDescriptionItemBinding,
) : CoreViewHolderWithListener(binding.root) {
    private val descriptionView = binding.descriptionView

    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        // A non-matching item leaves the previous text in place rather than clearing it.
        if (item is IrdCategoryDescription) {
            val description = item.description
            descriptionView.setTextProcessed(description)
        }
    }
}
