/*
 * Shows one carousel card as an icon. The icon's size comes from the lwc_icon_size dimension and
 * is enlarged when the card is selected, and a click is forwarded through AdapterClickListener
 * with a fixed action code. Only the overload that takes an OnIconClickListener renders anything;
 * the inherited bind does nothing.
 */
package com.obvavan.mobile.features.leadWithCare.brand.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.inroomdining.presentation.adapter.AdapterClickListener
import com.obvavan.mobile.ItemBrandCareFeaturedItemCardViewBinding
import com.obvavan.mobileapp.R

class BrandCareFeaturedIconViewHolder(
    val binding: ItemBrandCareFeaturedItemCardViewBinding
) : CoreViewHolderWithListener(binding.root) {

    /**
     * Does nothing, so callers must use the OnIconClickListener overload for anything to show.
     */
    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
    }

    fun bind(item: RecyclerItem, listener: OnIconClickListener?) {
        if (item is UiBrandCareFeaturedItem) {
            binding.item = item
            val icon = binding.icon
            val root = binding.root
            // Selected items get an enlarged icon
            val scale = if (item.isSelected) 1.6 else 1.0
            // getDimension returns pixels. For example, a 50px base size becomes 50 × 1.6 = 80px
            // when selected and stays 50px otherwise, truncated to an Int.
            val size = (root.context.resources.getDimension(R.dimen.lwc_icon_size) * scale).toInt()
            val layoutParams = icon.layoutParams
            layoutParams.width = size
            layoutParams.height = size
            // Assigning the params back through the setter requests a new layout; only changing
            // their fields would not.
            icon.layoutParams = layoutParams
            // A new click listener replaces the old one on every bind. It may carry a null
            // listener when the adapter has none set.
            root.setOnClickListener(AdapterClickListener(17, listener, this))
        }
    }

    companion object {
        fun create(parent: ViewGroup) : CoreViewHolderWithListener {
            val inflater = LayoutInflater.from(parent.context)
            // attachToParent is false because the RecyclerView adds the item view itself.
            val binding = DataBindingUtil.inflate<ItemBrandCareFeaturedItemCardViewBinding>(
                inflater,
                R.layout.item_brand_care_featured_item_card_view,
                parent,
                false
            )
            return BrandCareFeaturedIconViewHolder(binding)
        }
    }

    interface OnIconClickListener {
        fun onIconClick(position: Int)
    }
}
