/*
 * Shows a UiTrip.Header's title in a single text view. Other item types are ignored. No click
 * handling is attached, so clickListener goes unused.
 */
package com.obvavan.mobile.features.trip.presentation.recycleview.viewHolders

import android.view.LayoutInflater
import android.view.ViewGroup
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.databinding.ItemTripHeaderLeftBinding
import com.obvavan.mobile.features.trip.domain.UiTrip

class TripHeaderLeftViewHolder(private val binding: ItemTripHeaderLeftBinding) : CoreViewHolderWithListener(binding.root) {

    companion object {
        fun newInstance(parent: ViewGroup): CoreViewHolderWithListener {
            // The view is not attached to the parent here, because the RecyclerView adds it
            // itself.
            val binding =
                ItemTripHeaderLeftBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return TripHeaderLeftViewHolder(binding)
        }
    }

    override fun bind(item: RecyclerItem, clickListener: OnItemActionListener?) {
        if (item is UiTrip.Header) {
            binding.tripLeftHeaderTitle.text = item.title
        }
    }
}
