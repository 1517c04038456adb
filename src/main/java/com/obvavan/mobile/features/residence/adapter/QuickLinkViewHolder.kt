/*
 * Binds a quick-link section row. It fills a Koin-injected QuickLinkAdapter with the section's
 * items and shows them in a horizontal list. Taps in the inner adapter pass through a wrapper
 * listener to whatever listener was given to bind, which may be null.
 */
package com.obvavan.mobile.features.residence.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.databinding.ItemQuickLinkBinding
import com.obvavan.mobile.redesign.stay.domain.QuickLinkSection
import com.obvavan.mobileapp.R
import com.obvavan.style.extensions.replaceItemDecoration
import com.obvavan.style.utilities.spaceDecoration.HorizontalSpaceItemDecoration
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class QuickLinkViewHolder(val binding: ItemQuickLinkBinding) :
    CoreViewHolderWithListener(binding.root),KoinComponent {

    /**
     * The adapter is injected lazily on the first bind, and this holder reuses the same instance
     * on later binds. Whether other holders share it depends on the Koin definition.
     */
    private val quickLinkAdapter: QuickLinkAdapter by inject()

    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        if (item !is QuickLinkSection) return
        quickLinkAdapter.apply {
            // A new wrapper is built on each bind and captures the current outer listener, so a
            // recycled holder reports taps to whoever bound it last. The ?. call drops the tap
            // when that listener is null.
            this.listener = object : OnItemActionListener{
                override fun onItemAction(item: ClickedRecyclerItem) {
                    if (item != null) {
                        listener?.onItemAction(item)
                    }
                }
            }
            submitItems(item.items)
        }
        binding.run {
            linkList.run {
                adapter = quickLinkAdapter
                layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
                // Each bind re-attaches the adapter and layout manager and swaps the spacing
                // decoration instead of adding another one.
                replaceItemDecoration(HorizontalSpaceItemDecoration(itemView.context, R.dimen.spacing_large))
            }
        }
    }

    companion object
}
