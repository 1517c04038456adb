/*
 * Binds a day group whose child rows show only while the group is expanded. It uses a nested
 * ResidenceAdapter that shares the row's action listener.
 */
package com.obvavan.mobile.features.residence.adapter

import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.ResiNotificationPerDayItemBinding
import com.obvavan.mobileapp.R

class ResiNotificationsPerDayViewHolder(private val binding: ResiNotificationPerDayItemBinding) :
    CoreViewHolderWithListener(binding.root) {
    override fun bind(
        item: RecyclerItem,
        itemActionListener: OnItemActionListener?,
    ) {
        val type = item as? UiResiNotificationsPerDay ?: return

        binding.item = type
        val recyclerView = binding.recyclerView
        // Holders are recycled, so the spacing decoration is added only on the first bind. Adding
        // it on every bind would stack the offsets.
        if (recyclerView.itemDecorationCount == 0) {
            recyclerView.addItemDecoration(
                ResiItemOffsetDecoration(
                    recyclerView.context,
                    R.dimen.small,
                ),
            )
        }
        recyclerView.adapter = adapter
        adapter.itemActionListener = itemActionListener
        adapter.submitItems(type.items)

        // A collapsed group submits an empty list, so its rows disappear without the adapter being
        // replaced.
        if (type.expanded) {
            adapter.submitItems(type.items)
        } else {
            adapter.submitItems(listOf())
        }
    }

    val adapter = ResidenceAdapter()

    companion object
}
