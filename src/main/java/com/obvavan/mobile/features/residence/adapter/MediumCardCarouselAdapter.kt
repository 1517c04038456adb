/*
 * Adapter for the medium card carousel. Every position, regardless of view type, gets a
 * MediumCardCarouselItemViewHolder built from an inflated MediumItemCardCarouselBinding, and
 * binding passes the item at that position with the adapter's listener.
 */
package com.obvavan.mobile.features.residence.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.FSRecyclerViewAdapter
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.mobile.MediumItemCardCarouselBinding

class MediumCardCarouselAdapter : FSRecyclerViewAdapter() {

    /**
     * Read at bind time, so assign it before items are bound for clicks to reach it.
     */
    var listener: OnItemActionListener? = null

    override fun onBindViewHolder(holder: CoreViewHolderWithListener, position: Int) {
        holder.bind(
            getItem(position),
            listener
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoreViewHolderWithListener {
        // attachToParent is false because the RecyclerView attaches the item view itself.
        val binding = MediumItemCardCarouselBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
        return MediumCardCarouselItemViewHolder(binding)
    }
}
