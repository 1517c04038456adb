/*
 * Builds the view holders for the accommodation details list and binds items to them.
 * onCreateViewHolder maps a view type to a holder class through that class's create factory.
 * onBindViewHolder hands each holder its item plus the adapter's shared itemActionListener, so
 * clicks from every row reach one listener.
 */
package com.obvavan.mobile.features.accommodationDetails.presentation.recycler

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.FSEmptyViewHolder
import com.obvavan.core.presentation.corerecyclerview.FSRecyclerViewAdapter
import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.mobile.features.bookingFlow.home.recyclerview.BFRoomDetailsHeaderViewHolder

class AccommodationAdapter : FSRecyclerViewAdapter() {

    /**
     * The item at this position and the adapter's itemActionListener go straight to the holder,
     * which reads the fields it needs.
     */
    override fun onBindViewHolder(holder: CoreViewHolderWithListener, position: Int) {
        holder.bind(getItem(position), itemActionListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoreViewHolderWithListener {
        // viewType is turned back into a RecyclerViewType by ordinal. Any type not listed below,
        // including an unknown one, gets an FSEmptyViewHolder instead of an error.
        return when (RecyclerViewType.fromOrdinal(viewType)) {
            RecyclerViewType.AccommodationDetailsHeaderRecyclerItemType -> AccommodationDetailsHeaderViewHolder.create(parent)

            RecyclerViewType.AccommodationDetailsSmallHeaderRecyclerItemType -> AccommodationDetailsSmallHeaderViewHolder.create(parent)

            RecyclerViewType.ImageCarouselItemType -> AccommodationDetailsImageViewHolder.create(parent)

            RecyclerViewType.AccommodationDetailsFeatureRecyclerItemType -> AccommodationDetailsFeatureViewHolder.create(parent)

            RecyclerViewType.AccommodationDetailsViewAmenitiesRecyclerItemType -> AccommodationDetailsViewAmenitiesViewHolder.create(parent)

            RecyclerViewType.AccommodationAccessibilityItemType -> AccommodationDetailsAccessibilityViewHolder.create(parent)

            RecyclerViewType.AccommodationExploreRetreatItemType -> AccommodationDetailsExploreRetreatItemViewHolder.create(parent)

            RecyclerViewType.BFBookingDetailsHeader -> BFRoomDetailsHeaderViewHolder.create(parent)

            else -> FSEmptyViewHolder.create(parent)
        }
    }
}
