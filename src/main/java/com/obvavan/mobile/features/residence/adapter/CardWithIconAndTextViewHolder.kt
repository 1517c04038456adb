/*
 * Binds a UiCardWithIconAndText through the data-binding variable and makes the whole container
 * clickable, forwarding the item to the listener with index 26. Other item types leave the view
 * untouched.
 */
package com.obvavan.mobile.features.residence.adapter

import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.CardWithIconAndTextItemBinding
import com.obvavan.mobile.features.leadWithCare.travelAdvisory.list.recyclerview.TravelDestinationItemClickListener

class CardWithIconAndTextViewHolder(val binding: CardWithIconAndTextItemBinding) : CoreViewHolderWithListener(binding.root) {

    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        if (item is UiCardWithIconAndText) {
            binding.card = item
            // A new listener is set on each bind, so a recycled view reports the item it currently
            // shows.
            binding.container.setOnClickListener(
                TravelDestinationItemClickListener(26, listener, item)
            )
        }
    }

    companion object {}
}
