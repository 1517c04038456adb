package com.obvavan.mobile.features.hotel.presentation.recycleview.viewHolders

import android.view.LayoutInflater
import android.view.ViewGroup
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.databinding.ViewSectionHeaderBinding
import com.obvavan.mobile.features.hotel.domain.model.UiAboutHotelSectionHeader

/**
 * A section heading of the about page.
 */
class SectionHeaderViewHolder(private val binding: ViewSectionHeaderBinding) :
    CoreViewHolderWithListener(binding.root) {

    override fun bind(item: RecyclerItem, onItemActionListener: OnItemActionListener?) {
        if (item is UiAboutHotelSectionHeader) {
            binding.sectionHeaderTitle.setTextProcessed(item.title)
        }
    }

    companion object {
        fun create(parent: ViewGroup) = SectionHeaderViewHolder(
            ViewSectionHeaderBinding.inflate(LayoutInflater.from(parent.context), parent)
        )
    }
}
