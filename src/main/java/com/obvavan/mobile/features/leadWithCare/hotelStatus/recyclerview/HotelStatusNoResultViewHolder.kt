/*
 * Shows the empty-result row of the hotel status list: create inflates its layout, and bind passes
 * a matching item to the layout's data-binding variable, never using the listener.
 */
package com.obvavan.mobile.features.leadWithCare.hotelStatus.recyclerview

import android.view.ViewGroup
import android.view.LayoutInflater
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.ItemHotelStatusNoResultBinding

class HotelStatusNoResultViewHolder(
    val binding: ItemHotelStatusNoResultBinding
) : CoreViewHolderWithListener(binding.root) {

    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        // Any other item type leaves the row showing whatever it was last bound to.
        if (item is UiHotelStatusNoResult) {
            binding.noResult = item
        }
    }

    companion object {
        fun create(parent: ViewGroup) =
            HotelStatusNoResultViewHolder(ItemHotelStatusNoResultBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
