package com.obvavan.mobile.features.leadWithCare.findAvailability.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.ItemCareServiceStateVAlignedItemBinding
import com.obvavan.mobileapp.R

class CareServiceStateVAlignedItemViewHolder(private val binding: ItemCareServiceStateVAlignedItemBinding) : CoreViewHolderWithListener(binding.root) {
    override fun bind(item: RecyclerItem, itemListener: OnItemActionListener?) {
        if (item is UiServiceStateVAlignedItem) {
            binding.setItem(item)
        }
    }

    companion object {
        fun create(parent: ViewGroup): CoreViewHolderWithListener =
            CareServiceStateVAlignedItemViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_service_state_v_aligned_item, parent, false))
    }
}
