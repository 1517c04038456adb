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
    /**
     * Read when each row binds, so set it before rows appear. While null, clicks do nothing.
     */
    var listener: OnItemActionListener? = null

    /**
     * The cast holds because onCreateViewHolder only makes TripQuickLinkItemViewHolder. Any other
     * holder type would throw ClassCastException here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CoreViewHolderWithListener).bind(getItem(position), listener)
    }

    /**
     * viewType is ignored, so every row uses the quick link layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val quickLinkItemBinding = ItemQuickLinkItemBinding.inflate(inflater, parent, false)
        return TripQuickLinkItemViewHolder(quickLinkItemBinding)
    }

    class TripQuickLinkItemViewHolder(val binding: ItemQuickLinkItemBinding) :
        CoreViewHolderWithListener(binding.root) {

        override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
            // Other item types return early, leaving the recycled row's old icon, text and click
            // listener.
            if (item !is QuickLinkItem) return
            binding.run {
                quickLinkItemIcon.setImageResource(item.linkType.iconResId)
                quickLinkItemText.setText(item.linkType.title())
                itemView.setOnClickListener { listener?.onItemAction(ResidenceItemClickListener(listener, item)) }
            }
        }

        companion object
    }
}
