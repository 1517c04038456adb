/*
 * Binds a section header row by putting the UiSectionHeader title into the subtitle text view. It
 * sets no click listener.
 */
package com.obvavan.mobile.features.searchhome.presentation.recycleview

import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.databinding.ItemSearchHomeSectionHeaderBinding

class SearchHomeSectionHeaderViewHolder(
    private val binding: ItemSearchHomeSectionHeaderBinding
) : CoreViewHolderWithListener(binding.root) {

    /**
     * Any item other than UiSectionHeader leaves the view as the last bind left it, because the
     * safe cast gives null.
     */
    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        (item as? UiSectionHeader)?.run {
            binding.subtitleTextView.setTextProcessed(title)
        }
    }

    companion object
}
