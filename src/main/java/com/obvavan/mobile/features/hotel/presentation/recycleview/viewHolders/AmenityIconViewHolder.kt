/*
 * Shows one hotel amenity as a card with an icon and a title, sized so that two cards fit across
 * the screen. The height is fixed once in init, when the holder is created. After that, bind fills
 * the views from a UiAboutHotelAmenityIcon and sends taps through EliteRecyclerClickListener with
 * the constant 10.
 */
package com.obvavan.mobile.features.hotel.presentation.recycleview.viewHolders

import android.view.ViewGroup
import android.view.LayoutInflater
import android.view.View
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.databinding.CardSecondaryIconBinding
import com.obvavan.mobile.features.eliteCard.landing.recyclerview.EliteRecyclerClickListener
import com.obvavan.mobile.features.hotel.domain.model.UiAboutHotelAmenityIcon
import com.obvavan.mobileapp.R

class AmenityIconViewHolder(private val binding: CardSecondaryIconBinding) : CoreViewHolderWithListener(binding.root) {
    init {
        // Card height: half of the screen width without margins, scaled to 90%
        val parent: View = binding.root
        val width = parent.resources.displayMetrics.widthPixels
        val margin = itemView.resources.getDimensionPixelOffset(R.dimen.small)*6
        val params = parent.layoutParams
        // (width - margin)/2 is integer division done before the 0.9 scale, and toInt truncates.
        // For example, at 1080 px wide with an 8 px small dimen, the margin is 48, (1080-48)/2 is
        // 516, and 516*0.9 = 464.4, which gives 464 px.
        params.height = ((width-margin)/2*.9).toInt()
        parent.layoutParams = params
    }

    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        if (item is UiAboutHotelAmenityIcon) {
            binding.titleText.setTextProcessed(item.amenity.name.orEmpty())
            // A missing icon gives resource 0, which leaves the image view with no drawable rather
            // than the previous item's icon.
            binding.iconImage.setImageResource(item.amenity.icon?.drawable ?: 0)
            itemView.setOnClickListener(EliteRecyclerClickListener(listener, item, 10))
        }
    }

    companion object {
        fun create(parent: ViewGroup) =
            AmenityIconViewHolder(CardSecondaryIconBinding.inflate(LayoutInflater.from(parent.context), parent))
    }
}
