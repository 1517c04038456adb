/*
 * Renders a UiMediumHeader row by assigning it to the binding's header variable, whose layout
 * expressions then read from it.
 */
package com.obvavan.mobile.features.residence.adapter

import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.MediumHeaderItemBinding

class MediumHeaderItemViewHolder(val binding: MediumHeaderItemBinding) : CoreViewHolderWithListener(binding.root) {

    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        // Any other RecyclerItem type is skipped, and the listener is never used.
        if (item is UiMediumHeader) binding.header = item
    }

    companion object {
    }
}
