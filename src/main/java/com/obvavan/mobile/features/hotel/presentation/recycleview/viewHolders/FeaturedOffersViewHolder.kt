/*
 * Binds a UiAboutHotelFeaturedOffers to a row with a name, a description and a details button. The
 * button text is set from detailsText directly, while the name and description go through
 * setTextProcessed. Only the button carries the click listener, which is built with the constant
 * 14.
 */
package com.obvavan.mobile.features.hotel.presentation.recycleview.viewHolders

import android.view.ViewGroup
import android.view.LayoutInflater
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.databinding.ItemAboutHotelFeaturedOfferBinding
import com.obvavan.mobile.features.eliteCard.landing.recyclerview.EliteRecyclerClickListener
import com.obvavan.mobile.features.hotel.domain.model.UiAboutHotelFeaturedOffers

class FeaturedOffersViewHolder(private val binding: ItemAboutHotelFeaturedOfferBinding) : CoreViewHolderWithListener(binding.root){
    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        // Items of any other type skip every assignment, so the row keeps whatever it showed
        // before.
        if (item is UiAboutHotelFeaturedOffers) {
            binding.nameText.setTextProcessed(item.name)
            binding.descriptionText.setTextProcessed(item.description)
            binding.detailsButton.text = item.detailsText
            binding.detailsButton.setOnClickListener(EliteRecyclerClickListener(listener, item, 14))
        }
    }

    companion object {
        fun create(parent: ViewGroup) =
            FeaturedOffersViewHolder(ItemAboutHotelFeaturedOfferBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
