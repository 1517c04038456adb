/*
 * Does the same dispatch from view type to holder as EndlessItineraryAdapter, but for a list that
 * handles only five types: day card, styleable text-with-drawable button, centered-icon button,
 * sticker header and two-icon buttons. Every other RecyclerViewType, including ones the main
 * adapter renders, gets an FSEmptyViewHolder here. So a row type placed in this list needs its own
 * branch.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation.recycleview

import android.view.ViewGroup

import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.FSEmptyViewHolder
import com.obvavan.core.presentation.corerecyclerview.FSRecyclerViewAdapter
import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.mobile.features.endlessItinerary.presentation.recycleview.viewHolders.ItineraryButtonWithCenteredIconViewHolder
import com.obvavan.mobile.features.endlessItinerary.presentation.recycleview.viewHolders.ItineraryReservationDayCardViewHolder
import com.obvavan.mobile.features.endlessItinerary.presentation.recycleview.viewHolders.ItineraryReservationStickerHeaderViewHolder
import com.obvavan.mobile.features.endlessItinerary.presentation.recycleview.viewHolders.ItineraryStyleableTextWithDrawableButtonViewHolder
import com.obvavan.mobile.features.endlessItinerary.presentation.recycleview.viewHolders.ItineraryTwoIconButtonsViewHolder

class EndlessItineraryHeaderAdapter : FSRecyclerViewAdapter() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoreViewHolderWithListener {
        val itemType = RecyclerViewType.fromOrdinal(viewType)
        // The holder classes are the same ones the main adapter uses, so a type handled in both
        // lists is drawn the same way in each.
        return when (itemType) {
            RecyclerViewType.ItineraryReservationDayCardType -> {
                ItineraryReservationDayCardViewHolder.newInstance(parent)
            }

            RecyclerViewType.StyleableTextWithDrawableButton -> {
                ItineraryStyleableTextWithDrawableButtonViewHolder.newInstance(parent)
            }

            RecyclerViewType.StyleableButtonWithCenteredIconType -> {
                ItineraryButtonWithCenteredIconViewHolder.newInstance(parent)
            }

            RecyclerViewType.ItineraryReservationStickerHeaderType -> {
                ItineraryReservationStickerHeaderViewHolder.newInstance(parent)
            }
            RecyclerViewType.ItineraryTwoIconButtons -> {
                ItineraryTwoIconButtonsViewHolder.newInstance(parent)
            }
            else -> FSEmptyViewHolder.create(parent)

        }
    }

    /**
     * Each holder gets the item at its position together with the adapter's itemActionListener, as
     * in the main adapter.
     */
    override fun onBindViewHolder(holder: CoreViewHolderWithListener, position: Int) {
        holder.bind(getItem(position), itemActionListener)
    }
}
