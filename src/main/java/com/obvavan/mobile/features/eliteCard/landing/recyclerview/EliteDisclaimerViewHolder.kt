/*
 * Shows the disclaimer row of the elite card landing list by assigning the item to its data
 * binding; the listener goes unused.
 */
package com.obvavan.mobile.features.eliteCard.landing.recyclerview

import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.ItemEliteDisclaimerBinding

class EliteDisclaimerViewHolder(val binding: ItemEliteDisclaimerBinding) :
    CoreViewHolderWithListener(
        binding.root,
    ) {

    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        // Items that are not a UiEliteDisclaimer are ignored, so a recycled holder keeps its
        // previous disclaimer.
        if (item is UiEliteDisclaimer) {
            binding.disclaimer = item
        }
    }

    companion object
}
