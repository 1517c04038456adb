/*
 * Renders a UiResiTextWithSubtext row by assigning it to the binding's item variable, whose layout
 * expressions then read from it.
 */
package com.obvavan.mobile.features.residence.adapter

import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.ResiTextWithSubtextBinding

class ResiTextWithSubtextViewHolder(val binding: ResiTextWithSubtextBinding) : CoreViewHolderWithListener(binding.root) {

    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        // Any other RecyclerItem type is skipped, and the listener is never used.
        if (item is UiResiTextWithSubtext) binding.item = item
    }

    companion object {
    }
}
