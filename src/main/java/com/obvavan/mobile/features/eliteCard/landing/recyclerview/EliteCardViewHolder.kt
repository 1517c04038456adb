/*
 * Binds a UiEliteCard to its layout and sends taps on the action button, with the item and this
 * holder, to the listener.
 */
package com.obvavan.mobile.features.eliteCard.landing.recyclerview

import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.inroomdining.presentation.ActionClickListener
import com.obvavan.mobile.ItemEliteCardBinding

class EliteCardViewHolder(
    val binding: ItemEliteCardBinding
) : CoreViewHolderWithListener(binding.root) {

    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        // Any other item type returns without binding.
        if (item !is UiEliteCard) return

        binding.eliteCard = item
        binding.actionButton.setOnClickListener(ActionClickListener(item, 8, listener, this))
    }
}
