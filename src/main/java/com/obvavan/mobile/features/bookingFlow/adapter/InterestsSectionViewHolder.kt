/*
 * Binds a UiInterestsSection to its data-bound layout and sends taps on the whole row through an
 * AdapterClickListener. Items of other types are skipped.
 */
package com.obvavan.mobile.features.bookingFlow.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.inroomdining.presentation.adapter.AdapterClickListener
import com.obvavan.mobile.ItemInterestSectionBinding
import com.obvavan.mobileapp.R

class InterestsSectionViewHolder(val binding: ItemInterestSectionBinding) :
    CoreViewHolderWithListener(binding.root) {
    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        if (item is UiInterestsSection) {
            binding.section = item
            // The listener gets the fixed value 10, the possibly null item listener and this
            // holder itself, but not the bound item.
            binding.root.setOnClickListener(AdapterClickListener(10, listener, this))
        }
    }

    companion object {
        fun create(parent: ViewGroup): InterestsSectionViewHolder {
            // The layout id is given directly, and the view is not attached to the parent.
            val binding: ItemInterestSectionBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.item_interest_section, parent, false
            )
            return InterestsSectionViewHolder(binding)
        }
    }
}
