/*
 * Binds a section header row on the private retreats home list by handing a UiSectionHeader item
 * to the layout binding through setSectionHeader.
 */
package com.obvavan.mobile.features.privateRetreats.adapter

import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.PrivateRetreatsHomeSectionBinding

class PrivateRetreatsHomeSectionHeaderViewHolder(val binding: PrivateRetreatsHomeSectionBinding) :
    CoreViewHolderWithListener(binding.root) {

    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        // Other item types leave the previous header set on the binding.
        if (item is UiSectionHeader) {
            binding.setSectionHeader(item)
        }
    }

    companion object
}
