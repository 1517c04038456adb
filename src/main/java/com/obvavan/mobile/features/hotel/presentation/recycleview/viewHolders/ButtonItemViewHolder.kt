/*
 * Binds a UiAboutHotelTypedButton to a single button: the label comes from the item's name, and a
 * tap goes through EliteRecyclerClickListener. Unlike the other holders here, it inflates the
 * layout by resource id and then binds the result. It also builds the listener from the item and
 * listener alone, with no integer argument.
 */
package com.obvavan.mobile.features.hotel.presentation.recycleview.viewHolders

import android.view.LayoutInflater
import android.view.ViewGroup
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.databinding.ItemAboutHotelTypeButtonBinding
import com.obvavan.mobile.features.eliteCard.landing.recyclerview.EliteRecyclerClickListener
import com.obvavan.mobile.features.hotel.domain.model.UiAboutHotelTypedButton
import com.obvavan.mobileapp.R

class ButtonItemViewHolder(private val binding: ItemAboutHotelTypeButtonBinding) : CoreViewHolderWithListener(binding.root) {
    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        if (item is UiAboutHotelTypedButton) {
            binding.typeButton.text = item.name
            binding.typeButton.setOnClickListener(EliteRecyclerClickListener(item, listener))
        }
    }

    companion object {
        fun create(parent: ViewGroup): ButtonItemViewHolder {
            // attachToRoot is false so that the RecyclerView, not the inflater, adds the row to
            // parent.
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_about_hotel_type_button, parent, false)
            return ButtonItemViewHolder(ItemAboutHotelTypeButtonBinding.bind(view))
        }
    }
}
