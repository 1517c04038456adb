package com.obvavan.mobile.features.residence.adapter

import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.YourRequestsItemBinding

/**
 * Shows the request counts of a residence; each section reports its own request filter.
 */
class YourRequestsViewHolder(val binding: YourRequestsItemBinding) : CoreViewHolderWithListener(binding.root) {

    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        if (item !is UiYourRequests) return
        binding.requests = item
        binding.allRequestsSection.setOnClickListener(YourRequestsClickListener(listener, 0))
        binding.completedSection.setOnClickListener(YourRequestsClickListener(listener, 1))
        binding.confirmedSection.setOnClickListener(YourRequestsClickListener(listener, 2))
        binding.pendingSection.setOnClickListener(YourRequestsClickListener(listener, 3))
        binding.cancelledSection.setOnClickListener(YourRequestsClickListener(listener, 4))
    }

    companion object
}
