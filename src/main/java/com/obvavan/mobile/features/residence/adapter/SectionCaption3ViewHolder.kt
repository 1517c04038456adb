/*
 * Renders a UiSectionCaption3 row by assigning it to the binding's caption variable, whose layout
 * expressions then read from it.
 */
package com.obvavan.mobile.features.residence.adapter

import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.SectionCaption3Binding

class SectionCaption3ViewHolder(val binding: SectionCaption3Binding) : CoreViewHolderWithListener(binding.root) {

    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        // Any other RecyclerItem type is skipped, and the listener is never used.
        if (item is UiSectionCaption3) binding.caption = item
    }

    companion object {
    }
}
