/*
 * Binds a single document row. The item becomes the layout's data-binding variable, and a tap on
 * the row goes to ResidenceItemClickListener with the fixed code 8.
 */
package com.obvavan.mobile.features.residence.adapter

import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.ResiDocumentItemBinding

class ResiDocumentItemViewHolder(val binding: ResiDocumentItemBinding) :
    CoreViewHolderWithListener(binding.root) {

    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        if (item  !is UiResiDocumentItem) return
        binding.document = item
        // itemView is the binding's root view, because the holder is built from binding.root.
        itemView.setOnClickListener(ResidenceItemClickListener(listener, item, 8))
    }

    companion object
}
