/*
 * Shows a UiTrip.IrdCardSection card. The image is loaded through an injected ImageLoader with a
 * placeholder taken from the item, and the title and description are set as text. A tap anywhere
 * on the card reports the item's own clickAction. Because the action comes from the item, this one
 * holder serves cards that lead to different outcomes.
 */
package com.obvavan.mobile.features.trip.presentation.recycleview.viewHolders

import android.view.LayoutInflater
import android.view.ViewGroup
import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.core.presentation.imageLoader.ImageLoader
import com.obvavan.mobile.databinding.ItemTripIrdCardBinding
import com.obvavan.mobile.features.trip.domain.UiTrip
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class TripIrdCardViewHolder(private val binding: ItemTripIrdCardBinding) :
    CoreViewHolderWithListener(binding.root), KoinComponent {
    /**
     * Resolved lazily from Koin on first use in bind.
     */
    private val imageLoader: ImageLoader by inject()

    companion object {
        fun newInstance(parent: ViewGroup): CoreViewHolderWithListener {
            val binding = ItemTripIrdCardBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return TripIrdCardViewHolder(binding)
        }
    }

    override fun bind(item: RecyclerItem, clickListener: OnItemActionListener?) {
        if (item is UiTrip.IrdCardSection) {
            // Unlike the contextual card, the placeholder comes from the item rather than a fixed
            // drawable.
            imageLoader.loadImageWithPlaceholder(
                item.imageUrl,
                item.imagePlaceholder,
                binding.tripIrdImage
            )

            binding.tripIrdTitle.text = item.title
            binding.tripIrdDes.text = item.description

            // The listener is replaced on each bind and captures the current item, so a recycled
            // holder reports the card now shown. If clickListener is null, taps do nothing.
            binding.root.setOnClickListener {
                clickListener?.onItemAction(ClickedRecyclerItem(item.clickAction, item))
            }
        }
    }
}
