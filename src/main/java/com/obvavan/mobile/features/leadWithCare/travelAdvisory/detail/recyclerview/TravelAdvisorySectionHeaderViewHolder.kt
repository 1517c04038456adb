/*
 * Binds the travel advisory section header row: bind hands a UiTravelAdvisorySectionHeader to the
 * layout's item binding variable and ignores the listener.
 */
package com.obvavan.mobile.features.leadWithCare.travelAdvisory.detail.recyclerview

import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.ItemTravelAdvisorySectionHeaderBinding

class TravelAdvisorySectionHeaderViewHolder(
    val binding: ItemTravelAdvisorySectionHeaderBinding
) : CoreViewHolderWithListener(binding.root) {

    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        // Other item types are skipped, leaving the previous binding in place.
        if (item is UiTravelAdvisorySectionHeader) {
            binding.setItem(item)
        }
    }

    companion object
}
