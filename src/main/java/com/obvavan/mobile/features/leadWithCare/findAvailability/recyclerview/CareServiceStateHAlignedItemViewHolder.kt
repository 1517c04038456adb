package com.obvavan.mobile.features.leadWithCare.findAvailability.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.ItemCareServiceStateHAlignedItemBinding
import com.obvavan.mobileapp.R

class CareServiceStateHAlignedItemViewHolder(private val binding: ItemCareServiceStateHAlignedItemBinding) : CoreViewHolderWithListener(binding.root) {
    override fun bind(item: RecyclerItem, itemListener: OnItemActionListener?) {
        if (item is UiServiceStateHAlignedItem) {
            binding.setItem(item)
        }
    }

    companion object {
        fun create(parent: ViewGroup): CoreViewHolderWithListener =
            CareServiceStateHAlignedItemViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_care_service_state_h_aligned_item, parent, false))
    }
}
