/*
 * Renders a UiSectionHeader1 row by assigning it to the binding's header variable, whose layout
 * expressions then read from it.
 */
package com.obvavan.mobile.features.residence.adapter

import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.SectionHeader1Binding

class SectionHeader1ViewHolder(val binding: SectionHeader1Binding) : CoreViewHolderWithListener(binding.root) {

    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        // Any other RecyclerItem type is skipped, and the listener is never used.
        if (item is UiSectionHeader1) binding.header = item
    }

    companion object {
    }
}
