/*
 * Shows one travel destination preview row through a data-bound layout and reports clicks on it.
 * The adapter creates it with from, which inflates the layout. Later calls to bind hand it each
 * item together with the shared listener.
 */
package com.obvavan.mobile.features.leadWithCare.travelAdvisory.list.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup

import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.ItemTravelPreviewBinding

class TravelDestinationPreviewViewHolder(private val binding: ItemTravelPreviewBinding): CoreViewHolderWithListener(binding.root) {

    companion object {
        fun from(parent: ViewGroup): TravelDestinationPreviewViewHolder {
            // Passes false for attach, because the RecyclerView adds the row view to the parent
            // itself.
            val binding = ItemTravelPreviewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return TravelDestinationPreviewViewHolder(binding)
        }
    }

    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        // Any other item type is skipped, so the binding and the click listener keep whatever the
        // view had before.
        if (item is UiTravelDestinationPreview) {
            binding.preview = item
            // Setting a new listener on each bind replaces the listener of the item this recycled
            // view showed before.
            binding.root.setOnClickListener(TravelDestinationItemClickListener(0, listener, item))
        }
    }


}
