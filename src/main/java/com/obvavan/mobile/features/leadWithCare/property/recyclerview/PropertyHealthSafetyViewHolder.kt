package com.obvavan.mobile.features.leadWithCare.property.recyclerview

import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.ItemCareHealthSafetyBinding

/**
 * Wraps the layout binding for a CareHSType row.
 */
class PropertyHealthSafetyViewHolder(
    private val binding: ItemCareHealthSafetyBinding
) : CoreViewHolderWithListener(binding.root) {

    /**
     * Neither the item nor the listener is read here.
     */
    override fun bind(
        item: RecyclerItem,
        actionListener: OnItemActionListener?
    ) {
    }

    companion object
}
