/*
 * Shows an elite benefit description row by handing the item to its data binding, with no listener
 * handling.
 */
package com.obvavan.mobile.features.eliteCard.landing.recyclerview

import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.ItemEliteBenefitDescBinding

class UiEliteBenefitDescViewHolder(val binding: ItemEliteBenefitDescBinding) : CoreViewHolderWithListener(binding.root) {

    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        // Other item types are skipped, and the binding then still holds the description from its
        // last use.
        if (item is UiEliteBenefitDesc) {
            binding.benefitDesc = item
        }
    }

    companion object
}
