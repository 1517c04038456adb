package com.obvavan.mobile.features.gallery.presentation.recyclerview

import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.core.presentation.model.UiSectionLargeHeaderItem
import com.obvavan.mobile.databinding.ViewSectionLargeHeaderBinding

/**
 * The gallery's heading row.
 */
class GallerySectionHeaderViewHolder(private val binding: ViewSectionLargeHeaderBinding) :
    CoreViewHolderWithListener(binding.root) {

    override fun bind(item: RecyclerItem, onItemActionListener: OnItemActionListener?) {
        if (item is UiSectionLargeHeaderItem) {
            binding.sectionLargeHeaderTitle.setTextProcessed(item.title)
        }
    }
}
