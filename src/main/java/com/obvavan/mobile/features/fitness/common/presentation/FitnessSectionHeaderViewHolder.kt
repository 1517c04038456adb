package com.obvavan.mobile.features.fitness.common.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.databinding.ItemFitnessSectionHeaderBinding
import com.obvavan.mobile.features.fitness.common.domain.UiFitnessSectionHeader

/**
 * Heading row above a group of fitness videos.
 */
class FitnessSectionHeaderViewHolder(private val binding: ItemFitnessSectionHeaderBinding) :
    CoreViewHolderWithListener(binding.root) {

    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        if (item is UiFitnessSectionHeader) {
            binding.title.setTextProcessed(item.title)
        }
    }

    companion object {
        fun create(parent: ViewGroup) = FitnessSectionHeaderViewHolder(
            ItemFitnessSectionHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }
}
