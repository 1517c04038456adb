package com.obvavan.mobile.features.leadWithCare.findAvailability.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.ItemCareGeneralHotelBinding
import com.obvavan.mobileapp.R

class CareServiceStateHotelHeaderViewHolder(private val binding: ItemCareGeneralHotelBinding) : CoreViewHolderWithListener(binding.root) {
    override fun bind(item: RecyclerItem, itemListener: OnItemActionListener?) {
        if (item is UiServiceStateHotelHeader) {
            binding.setItem(item)
        }
    }

    companion object {
        fun create(parent: ViewGroup): CoreViewHolderWithListener =
            CareServiceStateHotelHeaderViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_care_general_hotel_header, parent, false))
    }
}
