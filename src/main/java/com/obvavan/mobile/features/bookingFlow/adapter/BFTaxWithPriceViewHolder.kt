/*
 * Binds a UiTaxWithPrice row: it sets the tax name and price text and their text appearances, then
 * sets the row padding from the item's padding values. The padding values are passed through
 * toPixelSize before use.
 */
package com.obvavan.mobile.features.bookingFlow.adapter

import android.view.ViewGroup
import android.view.LayoutInflater
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.databinding.ItemBfTaxWithPriceBinding

class BFTaxWithPriceViewHolder(val binding: ItemBfTaxWithPriceBinding) :
    CoreViewHolderWithListener(binding.root) {
    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        if (item is UiTaxWithPrice) {
            with(binding) {
                taxName.text = item.taxName
                priceText.text = item.price

                // Text appearance is set again on every bind, so a reused row does not keep the
                // style of the item it showed before.
                taxName.setTextAppearance(item.taxStyle)
                priceText.setTextAppearance(item.priceStyle)

                // All four edges are worked out on every bind, but only the negative-padding
                // branch uses them.
                val resources = itemView.resources
                val start = toPixelSize(resources, 0)
                val top = toPixelSize(resources, item.paddingTop)
                val end = toPixelSize(resources, 0)
                val bottom = toPixelSize(resources, 0)
                // A negative padding means only the top padding is applied
                if(item.padding < 0) {
                    // For example, padding -1 with paddingTop 12 gives toPixelSize(12) on top and
                    // toPixelSize(0) on the other three sides.
                    binding.root.setPadding(
                        start, top, end, bottom
                    )
                } else {
                    // For example, padding 8 gives toPixelSize(8) on all four sides, and
                    // paddingTop is ignored.
                    val padding = toPixelSize(resources, item.padding)
                    binding.root.setPadding(
                        padding, padding, padding, padding
                    )
                }
            }
        }
    }

    companion object {
        /**
         * The binding is inflated with attachToParent false, because RecyclerView adds the item
         * view to its parent itself.
         */
        fun create(parent: ViewGroup) =
            BFTaxWithPriceViewHolder(ItemBfTaxWithPriceBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
