/*
 * Fills a carousel with one card layout for all items and binds each of them with the adapter's
 * shared itemActionListener.
 */
package com.obvavan.mobile.features.privateRetreats.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.FSRecyclerViewAdapter
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener

class PrivateRetreatsVacationStylesCarouselAdapter : FSRecyclerViewAdapter() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoreViewHolderWithListener {
        // viewType is ignored, so every item gets the vacation card holder, and that holder's bind
        // only acts on UiVacation.
        return PrivateRetreatsVacationCarouselItemViewHolder.newInstance(parent)
    }

    override fun onBindViewHolder(holder: CoreViewHolderWithListener, position: Int) {
        holder.bind(
            getItem(position),
            itemActionListener
        )
    }
}
