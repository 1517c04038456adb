/*
 * Shows an ItineraryButtonType as a styled button row and reports its clicks. bind first converts
 * the item into a UiButton for the binding. It then gives both the primary and secondary buttons
 * the item's background and a listener that sends the item's own clickAction. Finally it sets the
 * row margins on the itemView layout params.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation.recycleview.viewHolders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.ButtonItemBinding
import com.obvavan.mobile.R
import com.obvavan.mobile.features.residence.adapter.UiButton

class ItineraryButtonViewHolder(
    private val binding: ButtonItemBinding,
) : CoreViewHolderWithListener(binding.root) {
    override fun bind(item: RecyclerItem, clickListener: OnItemActionListener?) {
        if (item is ItineraryButtonType) {
            binding.apply {
                setButton(
                    UiButton(
                        id = item.id,
                        buttonText = item.text,
                        isPrimary = item.isPrimary,
                        isFullWidth = item.isFullWidth,
                        buttonAction = item.clickAction,
                    ),
                )

                // Both buttons get identical setup, so each one reports the same action whichever
                // of them the layout shows.
                primaryButton.apply {
                    // item.background is a drawable resource ID, and an ID that does not resolve
                    // makes getDrawable throw.
                    background = ContextCompat.getDrawable(itemView.context, item.background)
                    setOnClickListener {
                        val clickAction = item.clickAction
                        clickListener?.onItemAction(ClickedRecyclerItem(clickAction, item))
                    }
                }

                secondaryButton.apply {
                    background = ContextCompat.getDrawable(itemView.context, item.background)
                    setOnClickListener {
                        val clickAction = item.clickAction
                        clickListener?.onItemAction(ClickedRecyclerItem(clickAction, item))
                    }
                }
            }
            updateMargins(item.isFullWidth, item.marginTop)
        }
    }

    /**
     * Full-width rows get no side margins, and other rows get xxlarge on the left and right.
     * marginTop is a dimension resource resolved to pixels, and the bottom margin is always 0. For
     * example, a row that is not full width and whose marginTop resolves to 16px gets the margins
     * (xxlarge, 16, xxlarge, 0). The cast works because RecyclerView layout params extend
     * MarginLayoutParams.
     */
    private fun updateMargins(isFullWidth: Boolean, marginTop: Int) {
        val margin = if (isFullWidth) 0 else itemView.context.resources.getDimensionPixelSize(R.dimen.xxlarge)
        val topMargin = itemView.context.resources.getDimensionPixelSize(marginTop)
        (itemView.layoutParams as ViewGroup.MarginLayoutParams).setMargins(margin, topMargin, margin, 0)
    }

    companion object {
        fun newInstance(parent: ViewGroup) =
            ItineraryButtonViewHolder(
                ButtonItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                ),
            )
    }
}
