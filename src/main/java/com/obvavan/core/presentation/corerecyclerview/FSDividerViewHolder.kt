/*
 * Draws a divider or spacer from a UiRecyclerViewDivider. It binds the item to the layout, then
 * sets the bottom view's height and the wrapper's padding from the item's values. create inflates
 * the binding under a parent without attaching it.
 */
package com.obvavan.core.presentation.corerecyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import com.obvavan.core.ItemRecyclerViewDividerBinding

class FSDividerViewHolder(val binding: ItemRecyclerViewDividerBinding) : CoreViewHolderWithListener(binding.root) {

    override fun bind(item: RecyclerItem, onItemActionListener: OnItemActionListener?) {
        // Other item types are ignored and leave the view as it was.
        if (item is UiRecyclerViewDivider) {
            binding.setDivider(item)

            binding.bottomView.apply {
                layoutParams = (this.layoutParams).apply {
                    // A non-null heightRes is read as a dimension in pixels, and only a null one
                    // falls back to height, which is used as raw pixels. Reassigning layoutParams
                    // makes the view lay out again.
                    item.heightRes?.let { heightRes ->
                        (item.heightRes)?.run {
                            height = binding.root.context.resources.getDimensionPixelSize(heightRes)
                        }
                    } ?: kotlin.run {
                        height = item.height
                    }
                }
            }

            with(itemView.resources) {
                val paddingStart = toPixelSize(this, item.paddingStart)
                val paddingTop = toPixelSize(this, item.paddingTop)
                val paddingEnd = toPixelSize(this, item.paddingEnd)
                val paddingBottom = toPixelSize(this, item.paddingBottom)

                // Negative padding, which is the default -1, selects the per-side resources, where
                // each 0 gives 0 px. Otherwise padding is itself a dimension resource applied to
                // every side.
                if (item.padding < 0) {
                    binding.wrapper.setPadding(
                        paddingStart,
                        paddingTop,
                        paddingEnd,
                        paddingBottom
                    )
                } else {
                    val padding = toPixelSize(this, item.padding)
                    binding.wrapper.setPadding(padding, padding, padding, padding)
                }
            }
        }
    }

    companion object {
        fun create(parent: ViewGroup): FSDividerViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ItemRecyclerViewDividerBinding.inflate(layoutInflater, parent, false)
            return FSDividerViewHolder(binding)
        }
    }
}
