/*
 * Maps each row's integer view type back to a RecyclerViewType, creates the matching itinerary
 * view holder, and binds each row by passing its item and the shared itemActionListener to that
 * holder. RecyclerView drives the two steps: it calls onCreateViewHolder only when no recycled
 * holder of that view type is free, and it calls onBindViewHolder for each position it shows. So
 * one holder is reused for many items of the same type, and all item-specific drawing happens in
 * bind. The view-type integers from FSRecyclerViewAdapter must come from the same RecyclerViewType
 * order that fromOrdinal reads here. Any type without a branch gets an empty holder rather than an
 * error.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation.recycleview

import android.view.ViewGroup

import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.FSEmptyViewHolder
import com.obvavan.core.presentation.corerecyclerview.FSRecyclerViewAdapter
import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.mobile.features.endlessItinerary.presentation.recycleview.viewHolders.ItineraryActivityViewHolder
import com.obvavan.mobile.features.endlessItinerary.presentation.recycleview.viewHolders.ItineraryArrivalViewHolder
import com.obvavan.mobile.features.endlessItinerary.presentation.recycleview.viewHolders.ItineraryButtonViewHolder
import com.obvavan.mobile.features.endlessItinerary.presentation.recycleview.viewHolders.ItineraryButtonWithCenteredIconViewHolder
import com.obvavan.mobile.features.endlessItinerary.presentation.recycleview.viewHolders.ItineraryDepartureViewHolder
import com.obvavan.mobile.features.endlessItinerary.presentation.recycleview.viewHolders.ItineraryHeaderViewHolder
import com.obvavan.mobile.features.endlessItinerary.presentation.recycleview.viewHolders.ItineraryNoItemViewHolder
import com.obvavan.mobile.features.endlessItinerary.presentation.recycleview.viewHolders.ItineraryPageHeaderViewHolder
import com.obvavan.mobile.features.endlessItinerary.presentation.recycleview.viewHolders.ItineraryRecommendationItemViewHolder
import com.obvavan.mobile.features.endlessItinerary.presentation.recycleview.viewHolders.ItineraryRecommendationsViewHolder
import com.obvavan.mobile.features.endlessItinerary.presentation.recycleview.viewHolders.ItineraryReservationDayCardViewHolder
import com.obvavan.mobile.features.endlessItinerary.presentation.recycleview.viewHolders.ItineraryReservationDayStripViewHolder
import com.obvavan.mobile.features.endlessItinerary.presentation.recycleview.viewHolders.ItineraryReservationStickerHeaderViewHolder
import com.obvavan.mobile.features.endlessItinerary.presentation.recycleview.viewHolders.ItineraryStyleableTextWithDrawableButtonViewHolder
import com.obvavan.mobile.features.endlessItinerary.presentation.recycleview.viewHolders.ItinerarySurveyViewHolder
import com.obvavan.mobile.features.endlessItinerary.presentation.recycleview.viewHolders.ItineraryToggleButtonViewHolder
import com.obvavan.mobile.features.endlessItinerary.presentation.recycleview.viewHolders.ItineraryTransportationInviteViewHolder
import com.obvavan.mobile.features.endlessItinerary.presentation.recycleview.viewHolders.ItineraryTransportationViewHolder
import com.obvavan.mobile.features.endlessItinerary.presentation.recycleview.viewHolders.ItineraryTwoIconButtonsViewHolder

class EndlessItineraryAdapter : FSRecyclerViewAdapter() {

    /**
     * Whatever is set on a holder here stays for every item the holder later shows, because
     * RecyclerView rebinds holders it recycles instead of creating new ones.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoreViewHolderWithListener {
        // The Int is turned back into the enum by ordinal, so reordering or inserting
        // RecyclerViewType entries changes which holder a given number selects on both the
        // producing and the consuming side.
        val itemType = RecyclerViewType.fromOrdinal(viewType)
        // Each branch calls the holder's own newInstance with the parent, and the holder inflates
        // its layout into that parent. A view type missing from this list still gets a holder
        // through FSEmptyViewHolder.create, so adding a new row type needs a branch here or it
        // renders through the fallback.
        return when (itemType) {
            RecyclerViewType.ItineraryPageHeaderType -> {
                ItineraryPageHeaderViewHolder.newInstance(parent)
            }

            RecyclerViewType.ItineraryReservationHeaderType -> {
                ItineraryHeaderViewHolder.newInstance(parent)
            }

            // The sticker header, day card and button holders below are also created by
            // EndlessItineraryHeaderAdapter, so a change to them affects both lists.
            RecyclerViewType.ItineraryReservationStickerHeaderType -> {
                ItineraryReservationStickerHeaderViewHolder.newInstance(parent)
            }

            // The day strip and the day card are separate types with separate holders; an item
            // gets the look of the type it reports, not the look of its data.
            RecyclerViewType.ItineraryReservationDayStripType -> {
                ItineraryReservationDayStripViewHolder.newInstance(parent)
            }

            RecyclerViewType.ItineraryReservationDayCardType -> {
                ItineraryReservationDayCardViewHolder.newInstance(parent)
            }

            RecyclerViewType.ItineraryReservationArrivalType -> {
                ItineraryArrivalViewHolder.newInstance(parent)
            }

            RecyclerViewType.ItineraryReservationDepartureType -> {
                ItineraryDepartureViewHolder.newInstance(parent)
            }

            RecyclerViewType.ItineraryActivityType -> {
                ItineraryActivityViewHolder.newInstance(parent)
            }

            RecyclerViewType.ItineraryReservationTransportType -> {
                ItineraryTransportationViewHolder.newInstance(parent)
            }

            RecyclerViewType.ItineraryReservationTransportInviteType -> {
                ItineraryTransportationInviteViewHolder.newInstance(parent)
            }

            RecyclerViewType.ItineraryReservationToggleButtonType -> {
                ItineraryToggleButtonViewHolder.newInstance(parent)
            }

            RecyclerViewType.ItineraryReservationRecommendationsType -> {
                ItineraryRecommendationsViewHolder.newInstance(parent)
            }

            // The single-recommendation row is a different type from the recommendations row above
            // it and uses its own holder.
            RecyclerViewType.ItineraryReservationRecommendationType -> {
                ItineraryRecommendationItemViewHolder.newInstance(parent)
            }

            RecyclerViewType.ItineraryNoItemType -> {
                ItineraryNoItemViewHolder.newInstance(parent)
            }

            RecyclerViewType.StyleableTextWithDrawableButton -> {
                ItineraryStyleableTextWithDrawableButtonViewHolder.newInstance(parent)
            }

            RecyclerViewType.StyleableButtonWithCenteredIconType -> {
                ItineraryButtonWithCenteredIconViewHolder.newInstance(parent)
            }

            RecyclerViewType.ItineraryButtonType -> {
                ItineraryButtonViewHolder.newInstance(parent)
            }

            RecyclerViewType.ItinerarySurveyType -> {
                ItinerarySurveyViewHolder.newInstance(parent)
            }

            RecyclerViewType.ItineraryTwoIconButtons -> {
                ItineraryTwoIconButtonsViewHolder.newInstance(parent)
            }

            else -> FSEmptyViewHolder.create(parent)
        }
    }

    /**
     * Binding does not check the type. The holder created for this position's view type receives
     * getItem(position) as it is, so each holder's bind must accept the item class that reports
     * that type.
     */
    override fun onBindViewHolder(holder: CoreViewHolderWithListener, position: Int) {
        holder.bind(getItem(position), itemActionListener)
    }
}
