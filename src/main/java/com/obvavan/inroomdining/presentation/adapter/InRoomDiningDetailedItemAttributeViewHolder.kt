/*
 * Shows one attribute value of a detailed menu item as plain text. Only UiIrdAttribute items
 * update the view; any other item leaves the earlier text in place.
 */
package com.obvavan.inroomdining.presentation.adapter

import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.inroomdining.databinding.ItemDetailedItemAttributesBinding

internal class InRoomDiningDetailedItemAttributeViewHolder(
    binding: ItemDetailedItemAttributesBinding,
) : CoreViewHolderWithListener(binding.root) {
    private val attributeView = binding.attributesView

    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        // A non-matching item is skipped without clearing the view.
        if (item is UiIrdAttribute) {
            val attribute = item.value
            attributeView.setTextProcessed(attribute)
        }
    }
}
