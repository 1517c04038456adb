/*
 * Binds a UiAboutHotelInfoPage item into a card with a title and a details button. A tap on the
 * button is forwarded through EliteRecyclerClickListener with the listener, the item and the
 * number 23.
 */
package com.obvavan.mobile.features.hotel.presentation.recycleview.viewHolders

import android.view.ViewGroup
import android.view.LayoutInflater
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.databinding.ItemAboutHotelInfoPageCardBinding
import com.obvavan.mobile.features.eliteCard.landing.recyclerview.EliteRecyclerClickListener
import com.obvavan.mobile.features.hotel.domain.model.UiAboutHotelInfoPage

class HotelPageInfoViewHolder(val binding: ItemAboutHotelInfoPageCardBinding) :
    CoreViewHolderWithListener(binding.root) {

    /**
     * Items of any other type are ignored, so the card keeps its previous text and click listener.
     */
    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        when (item) {
            is UiAboutHotelInfoPage -> {
                binding.titleText.setTextProcessed(item.title)
                binding.detailsButton.text = item.detailsButton
                binding.detailsButton.setOnClickListener(EliteRecyclerClickListener(listener, item, 23))
            }
        }
    }

    companion object {
        /**
         * Inflates without attaching to the parent, since the RecyclerView adds the view itself.
         */
        fun create(parent: ViewGroup) =
            HotelPageInfoViewHolder(ItemAboutHotelInfoPageCardBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
