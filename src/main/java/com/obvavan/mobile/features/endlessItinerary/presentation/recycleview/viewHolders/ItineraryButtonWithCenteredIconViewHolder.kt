/*
 * Shows a button with a centered icon for a UiItineraryButtonWithCenteredIcon and forwards its
 * click action. bind sets the text and icon from the item and installs a listener that captures
 * that item. newInstance inflates the shared style layout without attaching it, for use by the
 * adapter.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation.recycleview.viewHolders

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.obvavan.core.extensions.getLayoutInflater
import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.style.databinding.ButtonCenteredIconBinding

class ItineraryButtonWithCenteredIconViewHolder(
    private val binding: ButtonCenteredIconBinding,
) : CoreViewHolderWithListener(binding.root) {
    override fun bind(item: RecyclerItem, clickListener: OnItemActionListener?) {
        if (item is UiItineraryButtonWithCenteredIcon) {
            binding.apply {
                centeredIconButton.apply {
                    text = item.text
                    // item.icon is a drawable resource ID, resolved through the holder's context.
                    icon = ContextCompat.getDrawable(this@ItineraryButtonWithCenteredIconViewHolder.context, item.icon)
                    setOnClickListener {
                        // clickAction may be null, and then the tap is swallowed. The tap is also
                        // dropped when the listener is missing.
                        item.clickAction?.let {
                            clickListener?.onItemAction(ClickedRecyclerItem(it, item))
                        }
                    }
                }
            }
        }
    }

    companion object {
        fun newInstance(parent: ViewGroup): CoreViewHolderWithListener =
            ItineraryButtonWithCenteredIconViewHolder(
                ButtonCenteredIconBinding.inflate(
                    parent.getLayoutInflater(),
                    parent,
                    false,
                ),
            )
    }
}
