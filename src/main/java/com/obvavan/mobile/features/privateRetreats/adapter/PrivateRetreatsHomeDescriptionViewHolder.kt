/*
 * Puts the item's description text into the description view and ignores items of any other type.
 */
package com.obvavan.mobile.features.privateRetreats.adapter

import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.databinding.ItemPrDescriptionBinding

class PrivateRetreatsHomeDescriptionViewHolder(private val binding: ItemPrDescriptionBinding) :
    CoreViewHolderWithListener(binding.root) {
    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        // The text is set as given, not through the setTextProcessed call the header holders use
        // for subtitles.
        if (item is UiDescription) {
            binding.descriptionDetail.text = item.description
        }
    }

    companion object
}
