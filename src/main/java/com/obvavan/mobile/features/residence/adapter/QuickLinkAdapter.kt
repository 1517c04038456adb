/*
 * Adapter for the row of quick links. It inflates the quick-link item layout and binds each item
 * through the nested holder, handing that holder the adapter's current listener. The listener is
 * read when an item is bound, so items bound before it is set are given a null listener.
 */
package com.obvavan.mobile.features.residence.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.FSRecyclerViewAdapter
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.databinding.ItemQuickLinkItemBinding
import com.obvavan.mobile.redesign.stay.domain.QuickLinkItem

class QuickLinkAdapter: FSRecyclerViewAdapter() {
    var listener: OnItemActionListener? = null

    override fun onBindViewHolder(holder: CoreViewHolderWithListener, position: Int) {
        holder.bind(getItem(position), listener)
    }

    /**
     * viewType is ignored here, so every position gets the same quick-link layout and holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoreViewHolderWithListener {
        val inflater = LayoutInflater.from(parent.context)
        val quickLinkItemBinding = ItemQuickLinkItemBinding.inflate(inflater, parent, false)
        return TripQuickLinkItemViewHolder(quickLinkItemBinding)
    }

    class TripQuickLinkItemViewHolder(val binding: ItemQuickLinkItemBinding) :
        CoreViewHolderWithListener(binding.root) {

        override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
            // For items of any other type the method returns early, and the recycled view keeps
            // whatever icon, text and click listener it had before.
            if (item !is QuickLinkItem) return
            binding.run {
                quickLinkItemIcon.setImageResource(item.linkType.iconRes)
                quickLinkItemText.setText(item.linkType.text)
                // The click listener is set on the whole item view and passes the fixed code 6.
                itemView.setOnClickListener(ResidenceItemClickListener(listener, item, 6))
            }
        }

        companion object
    }
}
