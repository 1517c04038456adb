/*
 * Binds a UiButton item into a row with a primary and a secondary button. The item goes to the
 * data-binding variable, and the row's side margins are chosen from item.isFullWidth. Both buttons
 * get click listeners that forward the same item to the shared OnItemActionListener with different
 * indices. Other item types leave the view untouched, and the companion factory inflates the
 * binding for adapters.
 */
package com.obvavan.mobile.features.residence.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.ButtonItemBinding
import com.obvavan.mobile.features.leadWithCare.travelAdvisory.list.recyclerview.TravelDestinationItemClickListener
import com.obvavan.mobileapp.R

class ButtonViewHolder(val binding: ButtonItemBinding) : CoreViewHolderWithListener(binding.root) {

    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        if (item is UiButton) {
            binding.button = item
            val btnSecondary = binding.secondaryButton
            // Both branches set the margins on every bind, so a recycled holder that last showed
            // an inset button returns to zero when the next item is full width. For example,
            // isFullWidth false gives xxlarge pixels on the left and right, while top and bottom
            // stay 0.
            val margin = if (item.isFullWidth) {
                0
            } else {
                itemView.context.resources.getDimensionPixelSize(R.dimen.xxlarge)
            }
            (itemView.layoutParams as ViewGroup.MarginLayoutParams).setMargins(margin, 0, margin, 0)
            // The first argument selects which click action is reported
            binding.primaryButton.setOnClickListener(
                TravelDestinationItemClickListener(
                    24,
                    listener,
                    item
                )
            )
            btnSecondary.setOnClickListener(
                TravelDestinationItemClickListener(
                    25,
                    listener,
                    item
                )
            )
            btnSecondary.background = ContextCompat.getDrawable(itemView.context, item.secondaryButtonBackground)
        }
    }

    companion object {
        fun createViewHolder(parent: ViewGroup): ButtonViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ButtonItemBinding.inflate(inflater, parent, false)
            return ButtonViewHolder(binding)
        }
    }
}
