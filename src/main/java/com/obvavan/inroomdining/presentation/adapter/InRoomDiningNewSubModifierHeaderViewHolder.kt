/*
 * Binds a sub-modifier header row by writing the item's name to the title and its subtitle text to
 * the second line; items of any other type are ignored and the views keep their previous text.
 */
package com.obvavan.inroomdining.presentation.adapter

import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.inroomdining.databinding.ItemDetailedItemSubModifierHeaderBinding
import com.obvavan.style.widgets.LegalTextView

class InRoomDiningNewSubModifierHeaderViewHolder(
    binding: ItemDetailedItemSubModifierHeaderBinding,
) : CoreViewHolderWithListener(binding.root) {

    private val title: LegalTextView = binding.newSubModifierTitle

    private val subTitle: LegalTextView = binding.newSubModifierSubTitle

    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        val modifierHeader = item as? NewUiSubModifierHeader ?: return
        title.setTextProcessed(modifierHeader.name)
        subTitle.setTextProcessed(modifierHeader.subTitle)
    }

    companion object
}
