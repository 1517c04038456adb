/*
 * Binds a UiEliteViewBenefits item into its data-binding layout and sets the view button's click
 * listener to an EliteRecyclerClickListener built from the listener, the item and the constant 2.
 */
package com.obvavan.mobile.features.eliteCard.landing.recyclerview

import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.ItemEliteViewBenefitsBinding

class EliteViewBenefitsViewHolder(private val binding: ItemEliteViewBenefitsBinding) :
    CoreViewHolderWithListener(binding.root) {

    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        // Items of any other type are ignored, so the previous binding and click listener stay in
        // place.
        if (item is UiEliteViewBenefits) {
            binding.viewBenefits = item
            binding.viewButton.setOnClickListener(
                EliteRecyclerClickListener(
                    listener,
                    item,
                    2
                )
            )
        }
    }

    companion object
}
