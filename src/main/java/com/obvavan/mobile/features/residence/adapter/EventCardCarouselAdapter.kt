package com.obvavan.mobile.features.residence.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.FSRecyclerViewAdapter
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.mobile.EventItemCardBinding

/**
 * Inner adapter of the event carousel. Every position gets an EventCardItemViewHolder, so viewType
 * is ignored.
 */
class EventCardCarouselAdapter : FSRecyclerViewAdapter() {

    /**
     * Read at bind time, so it must be set before items are bound. Null is passed through to the
     * holders.
     */
    var listener: OnItemActionListener? = null
    /**
     * The cast holds because onCreateViewHolder only creates EventCardItemViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CoreViewHolderWithListener).bind(
            item = getItem(position),
            listener = listener
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        EventCardItemViewHolder(
            EventItemCardBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
}
