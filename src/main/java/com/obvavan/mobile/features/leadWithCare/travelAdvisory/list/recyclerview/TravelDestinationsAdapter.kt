/*
 * Builds a list in which every row is a travel destination preview. The click listener set on the
 * adapter is passed to each holder when it is bound.
 */
package com.obvavan.mobile.features.leadWithCare.travelAdvisory.list.recyclerview

import android.view.ViewGroup

import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.FSRecyclerViewAdapter
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener

class TravelDestinationsAdapter : FSRecyclerViewAdapter() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoreViewHolderWithListener {
        // viewType is ignored, so every view type gets the same preview holder.
        return TravelDestinationPreviewViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: CoreViewHolderWithListener, position: Int) {
        // The listener is read at bind time, so setting clickListener later reaches only rows
        // bound after that.
        holder.bind(getItem(position), clickListener)
    }

    var clickListener: OnItemActionListener? = null
}
