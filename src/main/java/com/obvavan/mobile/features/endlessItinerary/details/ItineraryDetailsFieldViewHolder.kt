/*
 * Holds the binding of an itinerary detail field row, which ItineraryDetailsAdapter writes to
 * directly in onBindViewHolder.
 */
package com.obvavan.mobile.features.endlessItinerary.details

import android.view.LayoutInflater
import android.view.ViewGroup
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.ItemItineraryDetailsFieldBinding

class ItineraryDetailsFieldViewHolder(val binding: ItemItineraryDetailsFieldBinding) :
    CoreViewHolderWithListener(binding.root) {

    /**
     * Left empty because the adapter binds field rows itself instead of calling bind.
     */
    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) = Unit

    companion object {
        /**
         * Inflates without attaching to parent, leaving attachment to RecyclerView, the same way
         * the adapter inflates this layout.
         */
        fun create(parent: ViewGroup): ItineraryDetailsFieldViewHolder {
            val binding = ItemItineraryDetailsFieldBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ItineraryDetailsFieldViewHolder(binding)
        }
    }
}
