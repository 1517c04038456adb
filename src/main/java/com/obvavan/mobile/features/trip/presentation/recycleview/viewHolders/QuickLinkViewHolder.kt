/*
 * Shows a QuickLinkSection as a horizontally scrolling list nested inside one row. bind passes the
 * section's items to an injected QuickLinkAdapter. It sets that adapter's per-link listener to
 * forward clicks to the outer listener. Then it attaches the adapter, a horizontal layout manager
 * and a spacing decoration to the inner RecyclerView. Items of any other type leave the view
 * unchanged.
 */
package com.obvavan.mobile.features.trip.presentation.recycleview.viewHolders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.R
import com.obvavan.mobile.databinding.ItemQuickLinkBinding
import com.obvavan.mobile.features.trip.domain.QuickLinkSection
import com.obvavan.mobile.features.trip.presentation.recycleview.QuickLinkAdapter
import com.obvavan.style.extensions.replaceItemDecoration
import com.obvavan.style.utilities.spaceDecoration.HorizontalSpaceItemDecoration
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class QuickLinkViewHolder(
    private val binding: ItemQuickLinkBinding
) : CoreViewHolderWithListener(binding.root), KoinComponent {
    /**
     * Resolved from Koin on first access, and the property keeps that instance for this holder's
     * life. Every bind of this holder therefore reuses it and replaces its items.
     */
    private val linkAdapter: QuickLinkAdapter by inject()

    companion object {
        fun newInstance(parent: ViewGroup): CoreViewHolderWithListener {
            // The view is not attached to the parent here, because the RecyclerView adds it when
            // laying out.
            val binding = ItemQuickLinkBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return QuickLinkViewHolder(binding)
        }
    }

    override fun bind(item: RecyclerItem, clickListener: OnItemActionListener?) {
        if (item is QuickLinkSection) {
            // The listener is set again on every bind, so clicks always reach the listener passed
            // in the latest bind. A null clicked item is dropped, and a null outer listener makes
            // link clicks do nothing.
            linkAdapter.linkItemActionListener = OnItemActionListener { clickedItem: ClickedRecyclerItem? ->
                    clickedItem?.let {
                        clickListener?.onItemAction(it)
                    }
            }
            linkAdapter.submitItems(item.items)
            binding.linkList.adapter = linkAdapter
            // The list is horizontal and not reversed, so the first item sits at the start edge.
            binding.linkList.layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)

            // A new decoration is built on each bind from the spacing_large dimension. It is
            // handed to replaceItemDecoration rather than added directly.
            val horizontalSpaceItemDecoration = HorizontalSpaceItemDecoration(
                itemView.context,
                R.dimen.spacing_large
            )
            binding.linkList.replaceItemDecoration(horizontalSpaceItemDecoration)
        }
    }
}
