/*
 * Binds a PrivateRetreatsUiButton into an action button. The item is set on the data binding, and
 * the button gets equal left and right margins from R.dimen.xxlarge. Clicks are sent to
 * TravelDestinationItemClickListener with the constant 7.
 */
package com.obvavan.mobile.features.privateRetreats.adapter

import android.view.ViewGroup
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.PrivateRetreatsButtonItemBinding
import com.obvavan.mobile.features.leadWithCare.travelAdvisory.list.recyclerview.TravelDestinationItemClickListener
import com.obvavan.mobileapp.R

/**
 * [PrivateRetreatsUiButton]
 */
internal class PrivateRetreatsButtonViewHolder(private val binding: PrivateRetreatsButtonItemBinding) :
    CoreViewHolderWithListener(binding.root) {
    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        if (item is PrivateRetreatsUiButton) {
            binding.setButton(item)
            // The margin is reapplied on every bind by editing the button's existing
            // MarginLayoutParams. Top and bottom are forced to 0, which drops any vertical margin
            // set in the layout.
            val horizontalMargin = itemView.context.resources.getDimensionPixelSize(R.dimen.xxlarge)
            (binding.actionButton.layoutParams as ViewGroup.MarginLayoutParams)
                .setMargins(horizontalMargin, 0, horizontalMargin, 0)
            binding.actionButton.setOnClickListener(
                TravelDestinationItemClickListener(
                    7,
                    listener,
                    item
                )
            )
        }
    }

    companion object
}
