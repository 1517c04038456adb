/*
 * Binds a reservation header row in the endless itinerary list. newInstance inflates the row's
 * layout and wraps it in this holder. bind fills the header image, the processed property title
 * and the display date from a UiItineraryReservationHeader. It also routes taps on the title to
 * the listener, tagged with the item's own titleClickAction.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation.recycleview.viewHolders

import android.view.LayoutInflater
import android.view.ViewGroup
import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.core.presentation.imageLoader.ImageLoader
import com.obvavan.mobile.R
import com.obvavan.mobile.databinding.ItemEndlessItineraryReservationHeaderBinding
import com.obvavan.style.widgets.imageview.VerticalParallaxTransformer
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ItineraryHeaderViewHolder(
    private val binding: ItemEndlessItineraryReservationHeaderBinding,
) : CoreViewHolderWithListener(binding.root), KoinComponent {

    /**
     * Resolved from Koin lazily, on first use inside bind, not when the holder is constructed.
     */
    private val imageLoader: ImageLoader by inject()

    companion object {
        fun newInstance(parent: ViewGroup): CoreViewHolderWithListener {
            val inflater = LayoutInflater.from(parent.context)
            // The parent is passed so the row gets its layout params, but attachToParent is false
            // because RecyclerView adds the view itself.
            val binding = ItemEndlessItineraryReservationHeaderBinding.inflate(inflater, parent, false)
            return ItineraryHeaderViewHolder(binding)
        }
    }

    override fun bind(item: RecyclerItem, clickListener: OnItemActionListener?) {
        // Other RecyclerItem types are ignored, so the views keep whatever an earlier bind left in
        // them.
        if (item is UiItineraryReservationHeader) {
            // While the image loads, the transparent placeholder is shown.
            imageLoader.loadImageWithPlaceholder(
                item.imageUrl,
                R.drawable.background_transparent,
                binding.endlessItineraryReservationHeaderImage,
            )

            // A fresh transformer is assigned on every bind, replacing any earlier one.
            binding.endlessItineraryReservationHeaderImage.viewTransformer = VerticalParallaxTransformer()
            binding.endlessItineraryReservationHeaderProperty.setTextProcessed(item.title)
            binding.endlessItineraryReservationHeaderDate.text = item.dateTimeForDisplay
            // Setting the listener again on each bind replaces the old one, so a recycled row
            // reports its current item. With a null clickListener the tap does nothing.
            binding.endlessItineraryReservationHeaderProperty.setOnClickListener {
                clickListener?.onItemAction(ClickedRecyclerItem(item.titleClickAction, item))
            }
        }
    }
}
