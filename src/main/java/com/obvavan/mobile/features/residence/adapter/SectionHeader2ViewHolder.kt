/*
 * Renders a UiSectionFS2Header1 row through an FS2SectionHeader1Binding, assigning it to the
 * binding's item variable, whose layout expressions then read from it.
 */
package com.obvavan.mobile.features.residence.adapter

import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.FS2SectionHeader1Binding

class SectionHeader2ViewHolder(val binding: FS2SectionHeader1Binding) : CoreViewHolderWithListener(binding.root) {

    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        // Any other RecyclerItem type is skipped, and the listener is never used.
        if (item is UiSectionFS2Header1) binding.item = item
    }

    companion object {
    }
}
