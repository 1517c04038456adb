/*
 * Shows one hotel amenity as a text-only card and uses the same two-per-row height rule as the
 * icon card. init sets the height once for each created holder. bind writes the amenity name, or
 * an empty string when it is null, and puts the click listener on the card root. Items of any
 * other type leave the card unchanged.
 */
package com.obvavan.mobile.features.hotel.presentation.recycleview.viewHolders

import android.view.ViewGroup
import android.view.LayoutInflater
import android.view.View
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.databinding.CardSecondaryTextBinding
import com.obvavan.mobile.features.eliteCard.landing.recyclerview.EliteRecyclerClickListener
import com.obvavan.mobile.features.hotel.domain.model.UiAboutHotelAmenityText
import com.obvavan.mobileapp.R

class AmenityTextViewHolder(private val binding: CardSecondaryTextBinding) : CoreViewHolderWithListener(binding.root) {
    init {
        // Card height: half of the screen width without margins, scaled to 90%
        val parent: View = binding.root
        val width = parent.resources.displayMetrics.widthPixels
        // The margin total is six times the small dimen, so changing that dimen or the factor
        // changes the height of every card built here.
        val margin = itemView.resources.getDimensionPixelOffset(R.dimen.small)*6
        val params = parent.layoutParams
        params.height = ((width-margin)/2*.9).toInt()
        parent.layoutParams = params
    }

    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        if (item is UiAboutHotelAmenityText) {
            binding.legalText.setTextProcessed(item.amenity.name.orEmpty())
            binding.root.setOnClickListener(EliteRecyclerClickListener(listener, item, 11))
        }

    }

    companion object {
        fun create(parent: ViewGroup) =
            AmenityTextViewHolder(CardSecondaryTextBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
