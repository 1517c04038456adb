package com.obvavan.mobile.features.leadWithCare.brand.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.ItemCareSectionTitleBinding
import com.obvavan.mobileapp.R

class CareSectionTitleViewHolder(private val binding: ItemCareSectionTitleBinding) : CoreViewHolderWithListener(binding.root) {
    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        if (item is UiCareSectionTitle) {
            binding.setItem(item)
        }
    }

    companion object {
        fun create(parent: ViewGroup): CoreViewHolderWithListener =
            CareSectionTitleViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_care_section_title, parent, false))
    }
}
