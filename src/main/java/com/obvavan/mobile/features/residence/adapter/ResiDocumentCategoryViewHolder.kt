/*
 * Binds a document category row. The category becomes the layout's data-binding variable, and a
 * tap anywhere on the root view goes to ResidenceItemClickListener with the fixed code 7.
 */
package com.obvavan.mobile.features.residence.adapter

import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.ResiDocumentCategoryBinding

class ResiDocumentCategoryViewHolder(val binding: ResiDocumentCategoryBinding) :
    CoreViewHolderWithListener(binding.root) {

    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        // Items that are not categories return early, leaving the previous binding and click
        // listener in place.
        if (item !is UiResiDocumentCategory) return
        binding.category = item
        binding.root.setOnClickListener(ResidenceItemClickListener(listener, item, 7))
    }

    companion object
}
