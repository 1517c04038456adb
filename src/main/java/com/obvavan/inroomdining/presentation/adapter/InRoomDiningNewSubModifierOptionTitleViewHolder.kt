/*
 * Shows the title of a group of sub-modifier options: a NewUiSubModifierOptionTitle puts its name
 * into the single text view, and any other item leaves the row untouched.
 */
package com.obvavan.inroomdining.presentation.adapter

import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.inroomdining.databinding.ItemDetailedItemSubModifierOptionTitleBinding
import com.obvavan.style.widgets.LegalTextView

class InRoomDiningNewSubModifierOptionTitleViewHolder(
    binding: ItemDetailedItemSubModifierOptionTitleBinding,
) : CoreViewHolderWithListener(binding.root) {

    private val title: LegalTextView = binding.subModifierOptionTitle

    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        // The listener argument is not used, so this row reports no taps through it.
        val subModifierTitle = item as? NewUiSubModifierOptionTitle ?: return
        title.setTextProcessed(subModifierTitle.name)
    }

    companion object
}
