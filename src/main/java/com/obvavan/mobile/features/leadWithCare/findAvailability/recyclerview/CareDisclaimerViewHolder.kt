package com.obvavan.mobile.features.leadWithCare.findAvailability.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.ItemCareDisclaimerBinding
import com.obvavan.mobileapp.R

class CareDisclaimerViewHolder(private val binding: ItemCareDisclaimerBinding) : CoreViewHolderWithListener(binding.root) {
    override fun bind(item: RecyclerItem, itemListener: OnItemActionListener?) {
        if (item is UiCareDisclaimer) {
            binding.text.text = item.title
        }
    }

    companion object {
        fun create(parent: ViewGroup): CoreViewHolderWithListener =
            CareDisclaimerViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_care_disclaimer, parent, false))
    }
}
