/*
 * Shows a horizontally scrolling list of featured accommodations inside one row of the outer list.
 * Each bind installs a new FeaturedAccommodationsAdapter over the item's featuredAccommodations
 * and hands it a TaggedDispatcher built from 8, the item and the outer listener. It then sets a
 * horizontal LinearLayoutManager and adds spacing between cards at most once per holder.
 */
package com.obvavan.mobile.features.hotel.presentation.recycleview.viewHolders

import android.view.ViewGroup
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.inroomdining.TaggedDispatcher
import com.obvavan.mobile.databinding.ItemAboutHotelFeaturedAccommodationsBinding
import com.obvavan.mobile.features.hotel.domain.model.UiAboutHotelFeaturedAccommodations
import com.obvavan.mobile.features.hotel.presentation.recycleview.FeaturedAccommodationsAdapter
import com.obvavan.mobileapp.R
import com.obvavan.style.utilities.spaceDecoration.HorizontalSpaceItemDecoration

class FeaturedAccommodationsViewHolder(private val binding: ItemAboutHotelFeaturedAccommodationsBinding) : CoreViewHolderWithListener(binding.root) {

    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        if (item is UiAboutHotelFeaturedAccommodations) {
            // Replacing the adapter on every bind means a recycled row shows only the current
            // item's list, never one left over from an earlier item.
            binding.accommodationsRecycler.adapter = FeaturedAccommodationsAdapter(
                item.featuredAccommodations,
                TaggedDispatcher(
                    8,
                    item,
                    listener
                )
            )
            binding.accommodationsRecycler.layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
            // Add the spacing decoration only once, the holder may be bound again
            if (binding.accommodationsRecycler.itemDecorationCount <= 0) {
                binding.accommodationsRecycler.addItemDecoration(
                    HorizontalSpaceItemDecoration(
                        itemView.context,
                        R.dimen.spacing_large
                    )
                )
            }
        }
    }

    companion object {
        fun create(parent: ViewGroup) =
            FeaturedAccommodationsViewHolder(ItemAboutHotelFeaturedAccommodationsBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
