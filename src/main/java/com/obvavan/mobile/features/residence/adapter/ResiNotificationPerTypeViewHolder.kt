/*
 * Binds a notification group row: casts the item to UiResiNotificationsPerType, gives its child
 * items to a nested ResidenceAdapter on the list view, and forwards the row's action listener so
 * that taps on child rows reach the same listener.
 */
package com.obvavan.mobile.features.residence.adapter

import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.ResiNotificationPerTypeItemBinding
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ResiNotificationPerTypeViewHolder(private val binding: ResiNotificationPerTypeItemBinding) :
    CoreViewHolderWithListener(binding.root),
    KoinComponent {

    override fun bind(
        item: RecyclerItem,
        itemActionListener: OnItemActionListener?,
    ) {
        // Items of any other type are left unbound.
        val type = item as? UiResiNotificationsPerType ?: return

        binding.item = type
        val recyclerView = binding.listView
        recyclerView.adapter = adapter
        adapter.itemActionListener = itemActionListener
        adapter.submitItems(type.items)
        binding.countView.text = textRepository.getPlain("resiNotificationCenter", "emptyState")
    }

    /**
     * The holder keeps one adapter and reuses it on every bind, and each bind submits the items
     * again.
     */
    val adapter = ResidenceAdapter()

    private val textRepository: TextRepository by inject()

    companion object
}
