/*
 * Binds the search entry row: the button shows the item's hint, and a tap anywhere on the row is
 * reported to the list listener with action code 13.
 */
package com.obvavan.mobile.features.privateRetreats.adapter

import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.databinding.ItemSearchHomeSearchButtonBinding
import com.obvavan.mobile.features.leadWithCare.travelAdvisory.list.recyclerview.TravelDestinationItemClickListener

class PrivateRetreatsHomeSearchButtonViewHolder(private val binding: ItemSearchHomeSearchButtonBinding) :
    CoreViewHolderWithListener(binding.root) {
    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        if (item is UiSearchButton) {
            binding.searchButton.text = item.hint
            // Attached to itemView rather than searchButton, so the whole row is the tap target.
            // The item is passed along with the code.
            itemView.setOnClickListener(
                TravelDestinationItemClickListener(13, listener, item),
            )
        }
    }

    companion object
}
