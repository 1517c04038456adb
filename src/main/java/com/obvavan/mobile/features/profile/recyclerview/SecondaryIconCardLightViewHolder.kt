/*
 * Shows a UiSecondaryIconCardLight as a card whose height is fixed once, when the holder is built,
 * from the screen width. bind then hands the item to data binding and sets a root click listener
 * built from the item and the adapter's listener.
 */
package com.obvavan.mobile.features.profile.recyclerview

import androidx.core.view.updateLayoutParams
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.ItemCardSecondaryIconLightBinding
import com.obvavan.mobile.features.leadWithCare.travelAdvisory.list.recyclerview.TravelDestinationItemClickListener
import com.obvavan.mobileapp.R
import androidx.databinding.DataBindingUtil
import android.view.ViewGroup
import android.view.LayoutInflater

class SecondaryIconCardLightViewHolder(
    private val binding: ItemCardSecondaryIconLightBinding
) : CoreViewHolderWithListener(binding.root) {

    init {

        // configure dimensions
        binding.root.let { root ->
            val screenWidth = root.resources.displayMetrics.widthPixels
            // Six times the small dimension is taken off the screen width as edge spacing before
            // halving.
            val parentEdgeSpacing = itemView.resources.getDimensionPixelOffset(R.dimen.small) * 6
            val itemWidth = (screenWidth - parentEdgeSpacing) / 2
            // For a 1080 px screen with small = 8 px: spacing 48, width (1080 - 48) / 2 = 516,
            // height 516 * 0.9 = 464.4, truncated to 464.
            val itemHeight = (itemWidth * TRAVEL_DESTINATION_HEIGHT_RATIO).toInt()
            // Only the height is set; the width stays as the layout gives it.
            root.updateLayoutParams { height = itemHeight }
        }
    }

    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        if (item is UiSecondaryIconCardLight) {
            // The layout's binding expressions fill the views from this item.
            binding.item = item
            binding.root.setOnClickListener(
                TravelDestinationItemClickListener(
                    item,
                    listener,
                    18
                )
            )
        }
    }

    companion object {
        fun create(parent: ViewGroup) = SecondaryIconCardLightViewHolder(
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_card_secondary_icon_light, parent, false)
        )
        private const val TRAVEL_DESTINATION_HEIGHT_RATIO: Double = 0.9
    }
}
