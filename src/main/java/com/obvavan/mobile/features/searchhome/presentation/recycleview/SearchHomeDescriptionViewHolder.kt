package com.obvavan.mobile.features.searchhome.presentation.recycleview

import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.databinding.ItemSearchHomeDescriptionBinding

/**
 * The description paragraph of the search landing page.
 */
class SearchHomeDescriptionViewHolder(private val binding: ItemSearchHomeDescriptionBinding) :
    CoreViewHolderWithListener(binding.root) {

    override fun bind(item: RecyclerItem, onItemActionListener: OnItemActionListener?) {
        if (item is UiDescription) {
            binding.descriptionText.setTextProcessed(item.description)
        }
    }
}
