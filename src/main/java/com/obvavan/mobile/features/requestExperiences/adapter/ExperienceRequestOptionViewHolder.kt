package com.obvavan.mobile.features.requestExperiences.adapter

import android.view.ViewGroup
import com.obvavan.core.extensions.getLayoutInflater
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.databinding.ItemStyleableTextWithLinkButtonBinding
import com.obvavan.mobile.features.leadWithCare.travelAdvisory.list.recyclerview.TravelDestinationItemClickListener

/** One option row of the experience options sheet: its duration and price, and its select button. */
class ExperienceRequestOptionViewHolder(private val binding: ItemStyleableTextWithLinkButtonBinding) :
    CoreViewHolderWithListener(binding.root) {
    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        if (item is UiExperienceRequestOption) {
            binding.textView.text = listOf(item.duration, item.price).filter { it.isNotEmpty() }.joinToString("\n")
            binding.button.text = item.buttonText
            // mode 22: the option's SelectOptionAction goes to the sheet
            binding.button.setOnClickListener(TravelDestinationItemClickListener(22, listener, item))
        }
    }

    companion object {
        fun create(parent: ViewGroup) =
            ExperienceRequestOptionViewHolder(ItemStyleableTextWithLinkButtonBinding.inflate(parent.getLayoutInflater(), parent, false))
    }
}
