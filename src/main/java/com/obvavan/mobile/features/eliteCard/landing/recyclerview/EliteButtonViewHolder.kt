/*
 * Binds an EliteUiButton row and forwards button clicks, together with the item, to the adapter's
 * listener. Side margins depend on the item: a full-width button gets none, and any other button
 * gets an inset on both sides.
 */
package com.obvavan.mobile.features.eliteCard.landing.recyclerview

import android.view.ViewGroup
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.EliteButtonItemBinding
import com.obvavan.mobile.adapters.viewholders.ItemClickListener
import com.obvavan.mobileapp.R

class EliteButtonViewHolder(
    val binding: EliteButtonItemBinding
) : CoreViewHolderWithListener(binding.root) {

    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        // Non-button items leave the view untouched.
        if (item !is EliteUiButton) return
        binding.apply {
            this.item = item
            button.apply {
                // For example, isFullWidth true gives 0 on both sides; false gives the xxlarge
                // dimension converted to pixels on both the left and the right.
                val horizontalMargin = if (item.isFullWidth) {
                    0
                } else {
                    itemView.context.resources.getDimensionPixelSize(R.dimen.xxlarge)
                }
                val layoutParams =
                    this.layoutParams as ViewGroup.MarginLayoutParams
                // Margins are written on every bind so a recycled view never keeps another item's
                // inset; the top and bottom margins are always zero.
                layoutParams.setMargins(
                    horizontalMargin,
                    0,
                    horizontalMargin,
                    0
                )
                setOnClickListener(ItemClickListener(listener, item, 27))
            }
        }
    }
}
