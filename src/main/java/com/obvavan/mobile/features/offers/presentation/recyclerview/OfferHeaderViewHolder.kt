/*
 * Shows a header row in the offers list by handing the item's title to setTextProcessed on the
 * bound title view.
 */
package com.obvavan.mobile.features.offers.presentation.recyclerview

import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.databinding.ItemOfferHeaderBinding
import com.obvavan.mobile.features.offers.presentation.model.UiOfferHeaderItem

class OfferHeaderViewHolder(val binding: ItemOfferHeaderBinding) :
    CoreViewHolderWithListener(binding.root) {

    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        // A non-header item leaves the view untouched, so a recycled holder keeps its previous
        // title.
        if (item is UiOfferHeaderItem) {
            binding.title.setTextProcessed(item.title)
        }
    }

    companion object
}
