/*
 * Binds an expandable section header through data binding and makes the whole row clickable. Taps
 * are routed to an AdapterClickListener built from the row's listener and this holder.
 */
package com.obvavan.mobile.features.requestExperiences.details.recyclerview

import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.inroomdining.presentation.adapter.AdapterClickListener
import com.obvavan.mobile.ItemSectionParentBinding

class SectionParentViewHolder(private val binding: ItemSectionParentBinding):
    CoreViewHolderWithListener(binding.root) {
    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        // Items of any other type are skipped, leaving the earlier binding and click listener in
        // place.
        if (item is UiSectionParent) {
            binding.setItem(item)
            // The click listener is rebuilt on every bind so it always holds the current listener
            // and holder.
            binding.root.setOnClickListener(
                AdapterClickListener(
                    kind = 23,
                    first = listener,
                    second = this
                )
            )
        }

    }

    companion object
}
