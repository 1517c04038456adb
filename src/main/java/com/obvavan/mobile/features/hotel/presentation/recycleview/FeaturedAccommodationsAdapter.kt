/*
 * Shows a list of UiFeaturedAccommodations as secondary image cards in a RecyclerView. Each row is
 * a SecondaryCardViewHolder that gets the item's image URL and title. It also gets a click
 * listener built from the row position, the number 7 and this adapter.
 */
package com.obvavan.mobile.features.hotel.presentation.recycleview

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.obvavan.inroomdining.TaggedDispatcher
import com.obvavan.inroomdining.presentation.adapter.AdapterOnClickListener
import com.obvavan.mobile.adapters.viewholders.SecondaryCardViewHolder
import com.obvavan.mobile.databinding.CardSecondaryImageBinding
import com.obvavan.mobile.features.hotel.domain.model.UiFeaturedAccommodations

class FeaturedAccommodationsAdapter(
    val items: List<UiFeaturedAccommodations>,
    val listener: TaggedDispatcher?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        when (holder) {
            is SecondaryCardViewHolder -> {
                // getOrNull yields null for a position outside items, so the card is bound with
                // null image and name instead of throwing.
                val item: UiFeaturedAccommodations? = items.getOrNull(position)

                holder.bindContent(
                    imageUrl = item?.imageUrl,
                    name = item?.accommodationTitle
                )
                // A new listener replaces the old one on each bind, so a recycled view carries its
                // current position.
                holder.itemView.setOnClickListener(
                    AdapterOnClickListener(position, 7, this)
                )
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Every row gets the same holder type because viewType is never consulted here.
        val inflater = LayoutInflater.from(parent.context)
        val binding = CardSecondaryImageBinding.inflate(inflater, parent)
        return SecondaryCardViewHolder(binding)
    }
}
