/*
 * Binds a UiItineraryStyleableTextWithDrawableButton row: a line of text in a chosen text
 * appearance next to an optional icon button, shown over a background color taken from the item.
 * Height, text, button, colors and padding are all set again from the item on each bind. A button
 * click becomes a ClickedRecyclerItem that carries the item's own clickAction. setPadding turns
 * the item's dimension values into pixels and chooses either uniform or per-side padding.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation.recycleview.viewHolders

import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat

import com.obvavan.core.extensions.getLayoutInflater
import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.databinding.ItemItineraryStyleableTextWithButtonBinding
import com.obvavan.style.extensions.toVisibility

class ItineraryStyleableTextWithDrawableButtonViewHolder(
    private val binding: ItemItineraryStyleableTextWithButtonBinding,
) : CoreViewHolderWithListener(binding.root) {
    companion object {
        fun newInstance(parent: ViewGroup): CoreViewHolderWithListener {
            val binding =
                ItemItineraryStyleableTextWithButtonBinding.inflate(
                    parent.getLayoutInflater(),
                    parent,
                    false,
                )
            return ItineraryStyleableTextWithDrawableButtonViewHolder(binding)
        }
    }

    override fun bind(
        item: RecyclerItem,
        clickListener: OnItemActionListener?,
    ) {
        if (item is UiItineraryStyleableTextWithDrawableButton) {
            // Set height based on expansion state
            val params = binding.root.layoutParams
            params.height = if (item.expanded) ViewGroup.LayoutParams.WRAP_CONTENT else 0
            binding.root.layoutParams = params

            // item.textStyle is a style resource that sets the text view's appearance, such as its
            // size and color.
            TextViewCompat.setTextAppearance(binding.textView, item.textStyle)
            binding.textView.text = item.text
            // The button's text, stroke and icon tint are always white; only the row background
            // changes from item to item.
            binding.addButton.setTextColor(ContextCompat.getColor(binding.root.context, android.R.color.white))
            binding.addButton.text = item.buttonText
            // buttonAvailable only controls visibility; the click listener below is set either
            // way.
            binding.addButton.visibility = item.buttonAvailable.toVisibility()
            setPadding(item)
            // Setup add button
            binding.addButton.run {
                icon = ContextCompat.getDrawable(binding.root.context, item.buttonDrawable)
                strokeColor = ColorStateList.valueOf(Color.WHITE)
                iconTint = ColorStateList.valueOf(Color.WHITE)
                icon = ContextCompat.getDrawable(binding.root.context, item.buttonDrawable)
                binding.root.setBackgroundColor(ContextCompat.getColor(binding.root.context, item.backgroundColor))
            }

            binding.addButton.setOnClickListener {
                // With a null clickAction, the tap does nothing and the listener is not called.
                item.clickAction?.let { action ->
                    clickListener?.onItemAction(
                        clickedRecyclerItem =
                            ClickedRecyclerItem(
                                clickAction = action,
                                recyclerItem = item,
                            ),
                    )
                }
            }
        }
    }

    /**
     * All four per-side dimensions are read up front but are used only when item.padding is
     * negative; a padding of 0 or more is treated as a dimension resource and applied to every
     * side. View.setPadding takes left and right values, so paddingStart and paddingEnd are not
     * swapped in right-to-left layouts.
     */
    private fun setPadding(item: UiItineraryStyleableTextWithDrawableButton) {
        val resources: Resources = itemView.resources
        val paddingStart =
            resources.getDimensionPixelSizeSafe(
                item.paddingStart,
            )
        val paddingTop =
            resources.getDimensionPixelSizeSafe(
                item.paddingTop,
            )
        val paddingEnd =
            resources.getDimensionPixelSizeSafe(
                item.paddingEnd,
            )
        val paddingBottom =
            resources.getDimensionPixelSizeSafe(
                item.paddingBottom,
            )

        if (item.padding < 0) {
            binding.root.setPadding(paddingStart, paddingTop, paddingEnd, paddingBottom)
        } else {
            val padding = resources.getDimensionPixelSizeSafe(item.padding)
            binding.root.setPadding(padding, padding, padding, padding)
        }
    }
}
