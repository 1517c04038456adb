/*
 * Binds a contact card item to its layout and wires its action button to forward clicks, together
 * with the bound item, to the list's action listener.
 */
package com.obvavan.mobile.features.leadWithCare.property.recyclerview

import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.ItemPropertyCareContactBinding
import com.obvavan.mobile.features.eliteCard.landing.recyclerview.EliteRecyclerClickListener

class PropertyCareContactViewHolder(private val binding: ItemPropertyCareContactBinding) :
    CoreViewHolderWithListener(binding.root) {
    override fun bind(item: RecyclerItem, actionListener: OnItemActionListener?) {
        (item as? UiPropertyCareContact)?.let {
            binding.setPropertyCareContact(it)
            binding.actionButton.setOnClickListener(
                EliteRecyclerClickListener(actionListener, it, 28)
            )
        }
    }

    companion object
}
