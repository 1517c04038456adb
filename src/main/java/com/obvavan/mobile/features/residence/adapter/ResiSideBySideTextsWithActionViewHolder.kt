/*
 * Binds a UiSideBySideTextsWithAction to its layout through data binding and makes the action area
 * clickable; other item types are ignored.
 */
package com.obvavan.mobile.features.residence.adapter

import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.SideBySideTextsWithActionBinding

class ResiSideBySideTextsWithActionViewHolder(val binding: SideBySideTextsWithActionBinding) :
    CoreViewHolderWithListener(binding.root) {

    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        if (item is UiSideBySideTextsWithAction) {
            binding.item = item
            // Only actionLayout gets the listener, which passes the item and a fixed code to
            // ResidenceItemClickListener.
            binding.actionLayout.setOnClickListener(ResidenceItemClickListener(listener, item, 18))
        }
    }

    companion object
}
