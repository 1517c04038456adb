/*
 * Adapter for the horizontal event card list. Every position, whatever its view type, is inflated
 * as an EventCardItemViewHolder and bound with the item at that position plus the adapter's
 * listener.
 */
package com.obvavan.mobile.features.residence.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.FSRecyclerViewAdapter
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.mobile.EventItemCardBinding

class EventCardCarouselAdapter : FSRecyclerViewAdapter() {

    /**
     * Read on each bind rather than at creation, so it must be set before items are bound; null is
     * passed on to the holders unchanged.
     */
    var listener: OnItemActionListener? = null
    override fun onBindViewHolder(holder: CoreViewHolderWithListener, position: Int) {
        holder.bind(
            getItem(position),
            listener
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoreViewHolderWithListener =
        EventCardItemViewHolder(
            EventItemCardBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
}
