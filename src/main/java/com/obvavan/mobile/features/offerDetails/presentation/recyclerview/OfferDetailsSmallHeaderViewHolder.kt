/*
 * Shows a small header row in the offer details list by passing the item's title to
 * setTextProcessed on the bound title view.
 */
package com.obvavan.mobile.features.offerDetails.presentation.recyclerview

import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.databinding.ItemOfferDetailsSmallHeaderBinding

class OfferDetailsSmallHeaderViewHolder(val binding: ItemOfferDetailsSmallHeaderBinding) :
    CoreViewHolderWithListener(binding.root) {

    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        // Nothing is cleared for other item types, so a recycled holder keeps its previous title.
        if (item is UiOfferDetailsSmallHeaderItem) {
            binding.title.setTextProcessed(item.title)
        }
    }

    companion object
}
