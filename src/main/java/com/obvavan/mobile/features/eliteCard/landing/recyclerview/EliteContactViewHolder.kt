/*
 * Binds a UiEliteContact row that has four buttons. The first and second buttons report clicks
 * through ItemClickListener, each with its own integer. The third and fourth use
 * EliteRecyclerClickListener instead.
 */
package com.obvavan.mobile.features.eliteCard.landing.recyclerview

import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.ItemEliteContactBinding
import com.obvavan.mobile.adapters.viewholders.ItemClickListener

class EliteContactViewHolder(val binding: ItemEliteContactBinding) :
    CoreViewHolderWithListener(binding.root) {

    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        if (item !is UiEliteContact) return
        binding.apply {
            eliteContact = item
            secondButton.setOnClickListener(ItemClickListener(listener, item, 28))
            firstButton.setOnClickListener(ItemClickListener(listener, item, 29))
            // The fourth and third buttons pass 0 and 1 to EliteRecyclerClickListener rather than
            // the integers used above.
            fourthButton.setOnClickListener(
                EliteRecyclerClickListener(
                    listener,
                    item,
                    0
                )
            )
            thirdButton.setOnClickListener(
                EliteRecyclerClickListener(
                    listener,
                    item,
                    1
                )
            )
        }
    }
}
