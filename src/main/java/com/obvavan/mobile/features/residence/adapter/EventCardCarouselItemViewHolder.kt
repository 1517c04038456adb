/*
 * Hosts a horizontally scrolling list of event cards inside a single row. Binding a
 * UiEventCardList builds an EventCardCarouselAdapter, hands it the outer listener and the card
 * list, and attaches it with a horizontal LinearLayoutManager and spacing_large item spacing.
 */
package com.obvavan.mobile.features.residence.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.EventItemCardCarouselBinding
import com.obvavan.mobileapp.R
import com.obvavan.style.extensions.replaceItemDecoration

class EventCardCarouselItemViewHolder(val binding: EventItemCardCarouselBinding) : CoreViewHolderWithListener(binding.root) {
    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        if (item is UiEventCardList) {
            val recyclerView = binding.recyclerView
            recyclerView.setHasFixedSize(true)
            recyclerView.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
            // A new adapter and layout manager are created on every bind, so a recycled row never
            // keeps the previous item's cards. The listener is assigned inside apply, before the
            // adapter is attached.
            val adapter = EventCardCarouselAdapter().apply {
                this.listener = listener
                submitItems(item.cards)
            }
            recyclerView.adapter = adapter
            recyclerView.replaceItemDecoration(HorizontalItemDecoration(itemView.context, R.dimen.spacing_large))
        }
    }

    companion object {}
}
