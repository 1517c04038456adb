/*
 * Shows a left-italic header row by handing the item to its data binding; the action listener is
 * accepted but never used.
 */
package com.obvavan.mobile.features.bookingFlow.searchDestination.recyclerview

import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.ItemLeftItalicHeaderBinding

class LeftItalicHeaderViewHolder(val binding: ItemLeftItalicHeaderBinding) :
    CoreViewHolderWithListener(binding.root) {

    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        // Items of any other type are skipped silently, so a recycled holder keeps whatever header
        // it showed before.
        if (item is UiLeftItalicHeader) {
            binding.setLeftItalicHeader(item)
        }
    }

    companion object
}
