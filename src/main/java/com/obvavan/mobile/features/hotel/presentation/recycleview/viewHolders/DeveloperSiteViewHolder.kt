/*
 * Fills a row that shows a description and a website button from a UiAboutHotelDeveloperSite. Only
 * the button is clickable, and its listener gets the outer listener, the item and the constant 13.
 * Items of other types leave the row unchanged.
 */
package com.obvavan.mobile.features.hotel.presentation.recycleview.viewHolders

import android.view.ViewGroup
import android.view.LayoutInflater
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.databinding.ItemAboutHotelLinkDeveloperWebsiteBinding
import com.obvavan.mobile.features.eliteCard.landing.recyclerview.EliteRecyclerClickListener
import com.obvavan.mobile.features.hotel.domain.model.UiAboutHotelDeveloperSite

class DeveloperSiteViewHolder(private val binding: ItemAboutHotelLinkDeveloperWebsiteBinding) : CoreViewHolderWithListener(binding.root){
    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        if (item is UiAboutHotelDeveloperSite) {
            binding.descriptionText.setTextProcessed(item.description)
            // The button label is assigned directly from detailsText, while the description goes
            // through setTextProcessed.
            binding.websiteButton.text = item.detailsText
            binding.websiteButton.setOnClickListener(EliteRecyclerClickListener(listener, item, 13))
        }
    }

    companion object {
        fun create(parent: ViewGroup) =
            DeveloperSiteViewHolder(ItemAboutHotelLinkDeveloperWebsiteBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
