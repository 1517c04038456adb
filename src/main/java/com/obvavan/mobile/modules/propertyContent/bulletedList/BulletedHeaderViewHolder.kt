/*
 * Fills the title text of a bulleted list's header row from a UiBulletedHeaderItem, using the
 * shared recycler view-holder base.
 */
package com.obvavan.mobile.modules.propertyContent.bulletedList

import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.databinding.ItemBulletListHeaderBinding

class BulletedHeaderViewHolder(binding: ItemBulletListHeaderBinding) :
    CoreViewHolderWithListener(binding.root) {
    companion object

    private val headerTextView = binding.titleText
    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        // Any other item type leaves the view as it was, so a recycled holder keeps its previous
        // text; the listener is not used.
        if (item is UiBulletedHeaderItem) headerTextView.setTextProcessed(item.headerText)
    }
}
