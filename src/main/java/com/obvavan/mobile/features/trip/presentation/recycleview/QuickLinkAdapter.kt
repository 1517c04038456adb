/*
 * Shows quick links as icon-and-label rows in a list and reports taps to an optional listener.
 * Every position gets the same holder, whatever its view type. The holder inflates its row and
 * copies the link type's drawable and text into it. On a click it sends a ClickedRecyclerItem that
 * carries the link type's click action and the item.
 */
package com.obvavan.mobile.features.trip.presentation.recycleview

import android.view.LayoutInflater
import android.view.ViewGroup
import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.FSRecyclerViewAdapter
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.databinding.ItemQuickLinkItemBinding
import com.obvavan.mobile.features.trip.domain.QuickLinkItem

class QuickLinkAdapter : FSRecyclerViewAdapter() {
    /**
     * Each row's click handler captures this listener at bind time, so a listener set or cleared
     * later reaches only rows bound afterwards; while it is null, taps do nothing.
     */
    var linkItemActionListener: OnItemActionListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoreViewHolderWithListener {
        return TripQuickLinkItemViewHolder.newInstance(parent)
    }

    override fun onBindViewHolder(holder: CoreViewHolderWithListener, position: Int) {
        holder.bind(getItem(position), linkItemActionListener)
    }

    class TripQuickLinkItemViewHolder(private val binding: ItemQuickLinkItemBinding) : CoreViewHolderWithListener(binding.root) {

        override fun bind(item: RecyclerItem, clickListener: OnItemActionListener?) {

            // Other item types are skipped, so a recycled row keeps its earlier icon, text and
            // click handler.
            if (item is QuickLinkItem) {
                binding.quickLinkItemIcon.setImageResource(item.linkType.drawable)
                binding.quickLinkItemText.setText(item.linkType.text)

                itemView.setOnClickListener {
                    clickListener?.onItemAction(ClickedRecyclerItem(item.linkType.clickAction, item))
                }
            }
        }

        companion object {
            fun newInstance(parent: ViewGroup): TripQuickLinkItemViewHolder {
                val viewBinding = ItemQuickLinkItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

                return TripQuickLinkItemViewHolder(viewBinding)
            }
        }
    }
}
